/*
 * Closed set of states the fragment renders: a Url to load, a Title to show and a Progress value
 * for the bar. Each subclass acts as a value type, with equals, hashCode and toString over its
 * single field, so two instances with the same field compare equal. The view model binds each
 * subclass to its own stream.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewState {

    public static final class Progress extends WebViewState {
        /**
         * Raw value from the chrome client, nominally 0 to 100; nothing here checks the range.
         */
        public final int progress;

        public Progress(int progress) {
            super(null);
            this.progress = progress;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Progress) && this.progress == ((Progress) obj).progress;
            }
            return true;
        }

        public int hashCode() {
            // The int itself is the hash, so equal progress values always hash equally.
            return this.progress;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Progress(progress=");
            builder.append(this.progress);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Title extends WebViewState {
        public final String title;

        public Title(String title) {
            super(null);
            // A null title throws here, so the null branch in hashCode never runs for instances
            // built by this constructor.
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Title) && Intrinsics.areEqual(this.title, ((Title) obj).title);
            }
            return true;
        }

        public int hashCode() {
            String str = this.title;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Title(title=");
            builder.append(this.title);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Url extends WebViewState {
        public final String url;

        public Url(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Url) && Intrinsics.areEqual(this.url, ((Url) obj).url);
            }
            return true;
        }

        public int hashCode() {
            String str = this.url;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            // Prints with a "WebView(" prefix rather than "Url(", so logs show WebView(url=...).
            StringBuilder builder = new StringBuilder("WebView(url=");
            builder.append(this.url);
            builder.append(")");
            return builder.toString();
        }
    }

    public WebViewState() {
    }

    /**
     * Subclasses pass null here; the marker is ignored and the no-argument constructor runs.
     */
    public WebViewState(n.u.c.f marker) {
        this();
    }
}
