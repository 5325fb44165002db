package play.splitinstall;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.listener.StateUpdatedListener;

import common.SplitLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Hands session states to the registered listeners; updates are posted to the main thread. */
public final class SessionStateNotifier {
  final SplitLogger logger = new SplitLogger("SplitInstallListenerRegistry");
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Set<StateUpdatedListener> listeners = new HashSet<>();

  public synchronized void registerListener(StateUpdatedListener listener) {
    listeners.add(listener);
  }

  public synchronized void unregisterListener(StateUpdatedListener listener) {
    listeners.remove(listener);
  }

  /** Republishes the session on the main thread with the given status and error code. */
  static void updateSessionState(SessionStateNotifier notifier, SplitInstallSessionStateBase session, int status, int errorCode) {
    notifier.mainHandler.post(new SessionStateRunnable(notifier, session, status, errorCode));
  }

  @SuppressWarnings("unchecked")
  public void publishState(SplitInstallSessionStateBase state) {
    ArrayList<StateUpdatedListener> current;
    synchronized (this) {
      current = new ArrayList<>(listeners);
    }
    for (StateUpdatedListener listener : current) {
      listener.onStateUpdate(state);
    }
  }
}
