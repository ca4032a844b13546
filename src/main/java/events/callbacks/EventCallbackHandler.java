/*
 * Adapts one stored object to several callback interfaces, with each method casting target to the
 * type it needs. The view visitor needs a Class array, the reply handler an EventCallbackHandler
 * wrapping a key-event callback, the byte sender a Transport, and task completion a g0_2. An
 * instance therefore works only for the method that matches what it was built with; any other call
 * fails with ClassCastException.
 */
package events.callbacks;

import android.util.Log;
import android.view.View;

import com.braze.managers.g0_2;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;

import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.util.ViewUtils;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCallbackHandler
    implements ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface,
    KeyEventChannel.EventResponseHandler,
    BasicMessageChannel.Reply,
    OnCompleteListener,
    ViewUtils.ViewVisitor,
    ObservableOnSubscribe {
  public final Object target;

  public EventCallbackHandler(final Object target) {
    this.target = target;
  }

  /**
   * Returns whether the view is an instance of one of the target classes.
   */
  @Override
  public boolean a(final View view) {
    boolean instance = false;
    // The loop stops at the first class that matches, and an empty array yields false.
    for (int i = 0; i < ((Class[]) target).length; ++i) {
      if (((Class[]) target)[i].isInstance(view)) {
        instance = true;
        break;
      }
    }
    return instance;
  }

  /**
   * Reads the "handled" flag from the key event reply and passes it to the key event callback.
   */
  @Override
  public void b(final Object message) {
    // The flag stays false when the reply is null or cannot be read, so the callback still runs in
    // those cases.
    boolean handled = false;
    if (message != null) {
      try {
        handled = ((JSONObject) message).getBoolean("handled");
      } catch (JSONException ex) {
        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + ex);
      }
    }
    ((KeyboardManager.Responder.OnKeyEventHandledCallback) ((EventCallbackHandler) target).target).a(handled);
  }

  /**
   * Sends the payload as an event through the target transport.
   */
  public void c(final byte[] payload) {
    final Event event = Event.g(payload);
    ((Transport) target).b(event);
  }

  @Override
  public void onComplete(final Task task) {
    // Both the target and the finished task go to a static method of g0_2.
    g0_2.a((g0_2) target, task);
  }
}
