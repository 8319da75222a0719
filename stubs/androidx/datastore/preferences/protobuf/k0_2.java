// Stands in for androidx.viewbinding.ViewBindings.findChildViewById (k) and Kotlin's ResultKt.createFailure (e).
package androidx.datastore.preferences.protobuf;

import android.view.View;
import android.view.ViewGroup;

public final class k0_2 {
    public static View k(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    public static Object e(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
