package app.retry;

import java.util.List;

/**
 * Error body of a 422 response, of which only "errors" is read.
 */
public final class ErrorResponse {
    @e.j.e.t.b("errors")
    public e.j.e.l errors;

    /* Follows the path segments through nested JSON objects, starting at the given index. */
    public final boolean hasErrorPath(e.j.e.l jsonObject, List<String> path, int index) {
        // An exhausted path, or a key present at the last segment, is a match. The final value may
        // be of any type.
        if (path.size() == index || (jsonObject.u(path.get(index)) && index + 1 == path.size())) {
            return true;
        }
        // A segment before the last must exist and hold a nested value of the same type to
        // descend.
        if (!jsonObject.u(path.get(index)) || !(jsonObject.s(path.get(index)) instanceof e.j.e.l)) {
            return false;
        }
        e.j.e.j element = jsonObject.s(path.get(index));
        e.j.e.l child = element.d();
        return hasErrorPath(child, path, index + 1);
    }
}
