/*
 * Scan step for the current-user state. A LatestUser action replaces the state with its user,
 * while a UserReducerAction applies its reducer function to the current state. Any other action
 * type throws NoWhenBranchMatchedException, so a UserAction subclass without a branch here makes
 * apply throw.
 */
package app.user.profile;

import io.reactivex.functions.BiFunction;

import kotlin.NoWhenBranchMatchedException;

public final class CurrentUserReducer<T1, T2, R> implements BiFunction {
    public static final CurrentUserReducer INSTANCE = new CurrentUserReducer<>();

    @Override
    public Object apply(Object obj, Object obj2) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        UserAction userAction = (UserAction) obj2;
        if (userAction instanceof UserAction.LatestUser) {
            return ((UserAction.LatestUser) userAction).user;
        }
        if (userAction instanceof UserAction.UserReducerAction) {
            return ((UserAction.UserReducerAction) userAction).reducer.invoke(currentUser);
        }
        throw new NoWhenBranchMatchedException();
    }
}
