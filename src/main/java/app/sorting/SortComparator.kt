package app.sorting

import androidx.compose.ui.node.LayoutNode
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.nio.charset.Charset

class SortComparator(private val selector:Int): Comparator<Any?> {
    override fun compare(a:Any?, b:Any?) : Int {
        when(selector) {
            0 -> return com.braze.triggers.utils.b.a(a as com.braze.triggers.actions.a_2,b as com.braze.triggers.actions.a_2)
            1 -> {
                val lna1 = a as LayoutNode
                val lnb1 = b as LayoutNode
                // Nodes are ordered by z first, and equal z values fall back to C() so ties still
                // get a defined order.
                if (lna1.B.r.z == lnb1.B.r.z) {
                    return lna1.C().compareTo(lnb1.C())
                } else {
                    return lna1.B.r.z.compareTo(lnb1.B.r.z)
                }
            }
            2 -> {
                val a1 = a as Pair<*,*>
                val b1 = b as Pair<*,*>
                return run {
                    val key = (a1.first as Number).toInt()
                    val start = (a1.second as Number).toInt()
                    val l1 = start - key
                    val key1 = (b1.first as Number).toInt()
                    val start1 = (b1.second as Number).toInt()
                    // Pairs are ordered by second minus first. For example, (2,7) gives 5 and
                    // (1,3) gives 2, so (2,7) sorts after (1,3).
                    l1 - (start1 - key1)
                }
            }
            3 -> return BrazeContentCardUtils.b(a as com.braze.models.cards.Card,b as com.braze.models.cards.Card)
            4 -> {
                val f1 = a as java.io.File
                val f2 = b as java.io.File
                val UTF_8: Charset = CrashlyticsReportPersistence.e
                // The names are taken in swapped order, so this sorts file names in descending,
                // case-sensitive order.
                val v1 = f2.getName()
                val name = f1.getName()
                return v1.compareTo(name, false);
            }
            else -> {
                val f1 = a as java.io.File
                val f2 = b as java.io.File
                val UTF_8: Charset = CrashlyticsReportPersistence.e
                // Only the first CrashlyticsReportPersistence.f characters of each name are
                // compared, case-sensitively. A shorter name throws
                // StringIndexOutOfBoundsException.
                return (f1.getName().substring(0, CrashlyticsReportPersistence.f)).compareTo(f2.getName().substring(0, CrashlyticsReportPersistence.f), false)
            }
        }
    }
}
