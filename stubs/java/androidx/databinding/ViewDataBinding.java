// Stand-in for the data-binding runtime, not served here: the bindings' base class.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewDataBinding {

    private final View root;

    /** Sets each public field to the view of the id it names: hpJgsMainEt1 is R.id.hp_jgs_main_et1. */
    protected ViewDataBinding(View root) {
        this.root = root;
        for (Field field : getClass().getFields()) {
            String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
            try {
                field.set(this, root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public View getRoot() {
        return root;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
