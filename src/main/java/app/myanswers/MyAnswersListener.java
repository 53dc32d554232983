/*
 * The callbacks a row raises: expand toggles keyed by answer id or intent id, invite room taps,
 * and link taps.
 */
package app.myanswers;

public interface MyAnswersListener {
    void onAnswerExpandChanged(String answerId, boolean isExpanded);

    void onBodyExpandChanged(String intentId, boolean isExpanded);

    void onRoomClicked(String roomId);

    void onUrlClicked(String url);
}
