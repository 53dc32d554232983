/*
 * Extends l0.a.a.b and overrides l to turn a stack frame into a tag naming the calling file, line,
 * method and thread. CrashlyticsTree and LogglyTree extend it.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public class CallerTagTree extends l0.a.a.b {
    @Override
    public String l(StackTraceElement stackTraceElement) {
        Intrinsics.checkNotNullParameter(stackTraceElement, "element");
        String fileName = stackTraceElement.getFileName();
        int lineNumber = stackTraceElement.getLineNumber();
        String methodName = stackTraceElement.getMethodName();
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        StringBuilder sb = new StringBuilder();
        sb.append("(" + fileName + ":" + lineNumber + ")#" + methodName + " " + currentThread.getName() + " DebugTree");
        return sb.toString();
    }
}
