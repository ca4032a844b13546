/*
 * Orders values by a rule chosen at construction: library comparisons, layout nodes by z, number
 * pairs by span, or files by name. Both arguments are cast to the selector's type, so mixing types
 * in one sort throws.
 */
package app.sorting

import androidx.compose.ui.node.LayoutNode
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

class SortComparator(private val selector:Int): Comparator<Any?> {
    override fun compare(a:Any?, b:Any?) : Int {
        when(selector) {
            0 -> return com.braze.triggers.utils.b.a(a as com.braze.triggers.actions.a_2,b as com.braze.triggers.actions.a_2)
            1 -> {
                val nodeA = a as LayoutNode
                val nodeB = b as LayoutNode
                // Equal z values are broken by comparing C(); otherwise z alone decides.
                if (nodeA.B.r.z == nodeB.B.r.z) {
                    return nodeA.C().compareTo(nodeB.C())
                } else {
                    return nodeA.B.r.z.compareTo(nodeB.B.r.z)
                }
            }
            2 -> {
                val pairA = a as Pair<*,*>
                val pairB = b as Pair<*,*>
                return run {
                    val firstA = (pairA.first as Number).toInt()
                    val secondA = (pairA.second as Number).toInt()
                    val spanA = secondA - firstA
                    val firstB = (pairB.first as Number).toInt()
                    val secondB = (pairB.second as Number).toInt()
                    // Smaller span sorts first: (2,5) has span 3 and (1,7) span 6, giving -3.
                    spanA - (secondB - firstB)
                }
            }
            3 -> return BrazeContentCardUtils.b(a as com.braze.models.cards.Card,b as com.braze.models.cards.Card)
            4 -> {
                val f1 = a as java.io.File
                val f2 = b as java.io.File
                // Arguments are swapped, so names sort in descending order, case-sensitively:
                // "b.txt" precedes "a.txt".
                return f2.getName().compareTo(f1.getName(), false)
            }
            else -> {
                val f1 = a as java.io.File
                val f2 = b as java.io.File
                // Selector 5 and any unlisted value compare only the first
                // CrashlyticsReportPersistence.f characters, ascending; a shorter name makes
                // substring throw.
                return (f1.getName().substring(0, CrashlyticsReportPersistence.f)).compareTo(f2.getName().substring(0, CrashlyticsReportPersistence.f), false)
            }
        }
    }
}
