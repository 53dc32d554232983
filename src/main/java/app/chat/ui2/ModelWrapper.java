/*
 * An ActionHandler that only stores the StructuredContentViewHolder it was built with, in target.
 */
package app.chat.ui2;

import app.structuredcontent.ui.ActionHandler;

public final class ModelWrapper extends ActionHandler {
    public final StructuredContentViewHolder target;

    public ModelWrapper(StructuredContentViewHolder structuredContentViewHolder) {
        this.target = structuredContentViewHolder;
    }
}
