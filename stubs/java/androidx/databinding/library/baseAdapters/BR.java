// Stand-in for the layout variables' ids that the data-binding compiler (not served here) makes.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
