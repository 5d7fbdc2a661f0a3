package torbetor.ir.smartunfollowfinder.ui.insight.media;

/**
 * Callback for a click that asks to update the insight data
 */
public interface OnInsightUpdateClick {
    /**
     * MediaInsightActivity handles this by starting a full data update.
     */
    public void onInsightUpdateClick();
}
