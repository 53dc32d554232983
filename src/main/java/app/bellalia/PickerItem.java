/*
 * Models the rows of the state picker list as Category headers and State entries. Each carries a
 * name that is passed to Item and kept in the base name field, which getPayload returns. Each
 * subclass also keeps its own name field, used by its equals, hashCode and toString. Two items are
 * therefore equal only when they are the same subclass with equal names. buildItems relies on
 * Category equality to group states, and StateAdapter picks a row kind from the subclass.
 */
package app.bellalia;

import app.common.util.Item;

import kotlin.jvm.internal.Intrinsics;

public abstract class PickerItem extends Item {
    public final String name;

    public PickerItem(String str) {
        super(str);
        this.name = str;
    }

    public static final class Category extends PickerItem {
        /**
         * Hides PickerItem.name. StateAdapter reads this field for the header text while
         * getPayload returns the base field; both hold the same string.
         */
        public final String name;

        public Category(String name) {
            super(name);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PickerItem.Category) {
                    PickerItem.Category other = (PickerItem.Category) o;
                    if (Intrinsics.areEqual(this.name, other.name)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Category(name=" + this.name + ")";
        }
    }

    public static final class State extends PickerItem {
        /**
         * StateViewHolder.bind reads this field for both the row text and the value reported on
         * click.
         */
        public final String name;

        public State(String name) {
            super(name);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PickerItem.State) {
                    PickerItem.State other = (PickerItem.State) o;
                    if (Intrinsics.areEqual(this.name, other.name)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "State(name=" + this.name + ")";
        }
    }

    @Override
    public Object getPayload() {
        return this.name;
    }
}
