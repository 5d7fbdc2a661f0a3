package torbetor.ir.smartunfollowfinder.ui.util;

/**
 * A screen whose toolbar has a back button.
 */
public interface OnBackPressedInterface {
    void onBackPressedToolBar();
}
