/*
 * Adapts a DatadogRumEventMapper to the Datadog EventMapper interface for one RUM event type,
 * chosen by kind. Each branch casts the event, calls mapper.b with the event's mapper method name,
 * the event, a value built from the event, and an EventConverter with a type-specific code. It
 * then reports the call's elapsed nanoseconds to mapper.b.a. Only view events fall back to the
 * original when the mapper returns null; the other types return the null as is.
 */
package app.dispatch

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.drarorex.flutter.DatadogRumEventMapper
import com.drarorex.flutter.a

/**
 * Kind 0 handles view events, 1 action, 2 resource and 3 error events; any other value is treated
 * as a long-task event. An event of the wrong type throws ClassCastException at the first cast.
 */
class RumEventMapperAdapter(
    val mapper: DatadogRumEventMapper,
    val kind: Int
) : EventMapper<Any> {

    // Each event is passed to the mapper by name; the elapsed time of the call is reported afterwards.
    override fun map(event: Any): Any? = when (kind) {
        0 -> {
            event as ViewEvent
            val nanoTime = System.nanoTime()
            // The EventConverter codes differ per type: view 1, action 4, resource 3, error 2 and
            // long task 0. View events take their input from event.b(), while the other types use
            // event.a().
            val mapped = mapper.b(
                "mapViewEvent",
                event,
                DatadogRumEventMapper.c(a(event.b())),
                EventConverter(1)
            ) as ViewEvent?
            val result = mapped ?: event
            // The elapsed time covers the mapper call and the fallback. For example, a start of
            // 1,000 ns and an end of 1,250,000 ns report 1,249,000 ns. If mapper.b throws, nothing
            // is reported.
            mapper.b.a(System.nanoTime() - nanoTime)
            result
        }

        1 -> {
            event as ActionEvent
            val nanoTime = System.nanoTime()
            val mapped = mapper.b(
                "mapActionEvent",
                event,
                DatadogRumEventMapper.c(a(event.a())),
                EventConverter(4)
            )
            mapper.b.a(System.nanoTime() - nanoTime)
            // Unlike the view branch, a null result from the mapper is returned as null.
            mapped as ActionEvent?
        }

        2 -> {
            event as ResourceEvent
            val nanoTime = System.nanoTime()
            val mapped = mapper.b(
                "mapResourceEvent",
                event,
                DatadogRumEventMapper.c(a(event.a())),
                EventConverter(3)
            )
            mapper.b.a(System.nanoTime() - nanoTime)
            // Like the action branch, a null result is returned unchanged.
            mapped as ResourceEvent?
        }

        3 -> {
            event as ErrorEvent
            val nanoTime = System.nanoTime()
            val mapped = mapper.b(
                "mapErrorEvent",
                event,
                DatadogRumEventMapper.c(a(event.a())),
                EventConverter(2)
            )
            mapper.b.a(System.nanoTime() - nanoTime)
            mapped as ErrorEvent?
        }

        else -> {
            event as LongTaskEvent
            val nanoTime = System.nanoTime()
            val mapped = mapper.b(
                "mapLongTaskEvent",
                event,
                DatadogRumEventMapper.c(a(event.a())),
                EventConverter(0)
            )
            mapper.b.a(System.nanoTime() - nanoTime)
            // Any kind outside 0 to 3 reaches this branch, so a non-long-task event sent here with
            // a wrong kind fails at the cast above.
            mapped as LongTaskEvent?
        }
    }
}
