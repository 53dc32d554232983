package app.bellalia;

import java.util.List;

import n.u.c.j;

/**
 * StatesLoaded is the only subtype. render throws for anything else.
 */
public abstract class BellaLiaViewState {
    public BellaLiaViewState() {}

    public static final class StatesLoaded extends BellaLiaViewState {
        public final List<PickerItem> states;

        public StatesLoaded(List<? extends PickerItem> list) {
            super();
            j.e((Object) list, "states");
            this.states = (List<PickerItem>) list;
        }

        /**
         * Equality is by item list, so two emissions with equal items compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BellaLiaViewState.StatesLoaded) {
                    BellaLiaViewState.StatesLoaded other = (BellaLiaViewState.StatesLoaded) o;
                    if (j.a(this.states, other.states)) {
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
