package androidx.work.impl.utils

import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

class b(val a: IdGenerator, val b: Int) : Callable<Int> {
    override fun call(): Int {
        val db = a.a
        val storedId = db.q().b("next_job_scheduler_id")
        val currentId = storedId?.toInt() ?: 0
        // Wrap around to 0 once the maximum id has been handed out
        val nextId = if (currentId == Int.MAX_VALUE) 0 else currentId + 1
        db.q().a(Preference(nextId.toLong(), "next_job_scheduler_id"))
        // b is an inclusive bound. For example, with b = 100 and a stored 101, this returns 0 and
        // stores 1 as the next id.
        return if (currentId in 0..b) {
            currentId
        } else {
            // Out of range: restart the sequence at 0
            a.a.q().a(Preference(1L, "next_job_scheduler_id"))
            0
        }
    }
}
