/*
 * Tests whether a member's matrixId equals the current user's. The current id is read from the
 * shared view model on every call, so a later change of user is seen.
 */
package app.chat.ui2;

import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentBrandPredicate extends n.u.c.k implements n.u.b.l<Contact.Member, Boolean> {
    public final CurrentBrandScope $scope;

    public CurrentBrandPredicate(CurrentBrandScope currentBrandScope) {
        super(1);
        this.$scope = currentBrandScope;
    }

    @Override
    public Boolean invoke(Contact.Member member) {
        // A null member throws before the comparison.
        Intrinsics.checkNotNullParameter(member, "it");
        return Intrinsics.areEqual(member.matrixId, this.$scope.roomViewModel.currentUser.getCurrentMatrixId());
    }
}
