package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener that the *_ViewBinding classes set: butterknife's debouncing listener.
 */
public abstract class ClickCallback extends DebouncingOnClickListener {
}
