/*
 * Shared singleton that turns a numeric progress value into a WebViewState.Progress; the view
 * model maps its progress stream through it by way of FunctionAdapter.
 */
package app.webview;

import n.u.b.l;

public final class ProgressStateMapper extends n.u.c.i implements l {
    public static final ProgressStateMapper INSTANCE = new ProgressStateMapper();

    public ProgressStateMapper() {
        super(1, WebViewState.Progress.class, "<init>", "<init>(I)V", 0);
    }

    @Override
    public Object invoke(Object progress) {
        int value = ((Number) progress).intValue();
        return new WebViewState.Progress(value);
    }
}
