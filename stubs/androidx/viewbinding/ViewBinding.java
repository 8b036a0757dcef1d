// Stand-in for androidx.databinding:viewbinding (the build plugin's view binding runtime), which
// the registry here does not serve: the one interface the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
