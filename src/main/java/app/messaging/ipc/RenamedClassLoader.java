package app.messaging.ipc;

import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;

public final class RenamedClassLoader extends ClassLoader {
    @Override
    protected final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The == test is only a shortcut; equals decides the match.
        if (name == "com.google.android.gms.iid.MessengerCompat" || (name != null && name.equals("com.google.android.gms.iid.MessengerCompat"))) {
            if (Log.isLoggable("CloudMessengerCompat", 3)) {
                Log.d("CloudMessengerCompat", "Using renamed FirebaseIidMessengerCompat class");
            }
            // Only this one legacy name is redirected to zzd; every other name goes to the normal
            // parent lookup.
            return zzd.class;
        }
        return super.loadClass(name, resolve);
    }
}
