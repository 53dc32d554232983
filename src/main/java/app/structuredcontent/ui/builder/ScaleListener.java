/*
 * Callback interface that receives a new scale factor through onScaleChanged.
 */
package app.structuredcontent.ui.builder;

public interface ScaleListener {

    void onScaleChanged(float newScale);
}
