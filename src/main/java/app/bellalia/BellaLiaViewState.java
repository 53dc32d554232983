/*
 * Defines the view states the fragment renders. StatesLoaded, the only subtype here, carries the
 * flat list of Category headers and State rows built by BellaLiaViewModel.buildItems. Its equality
 * and hash code depend only on that list.
 */
package app.bellalia;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BellaLiaViewState {
    public BellaLiaViewState() {}

    public static final class StatesLoaded extends BellaLiaViewState {
        public final List<PickerItem> states;

        public StatesLoaded(List<? extends PickerItem> list) {
            super();
            Intrinsics.checkNotNullParameter((Object) list, "states");
            // The list is stored as passed, not copied, so later changes to it show through this
            // state.
            this.states = (List<PickerItem>) list;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BellaLiaViewState.StatesLoaded) {
                    BellaLiaViewState.StatesLoaded other = (BellaLiaViewState.StatesLoaded) o;
                    if (Intrinsics.areEqual(this.states, other.states)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<PickerItem> states = this.states;
            return states != null ? states.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "States(states=" + this.states + ")";
        }
    }
}
