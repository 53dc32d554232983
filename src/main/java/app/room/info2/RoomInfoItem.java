/*
 * Value types for the parts of the room-info screen state: text resource ids for the room type,
 * the list rows, the visibility of the edit, leave, report and bottom-container buttons, a snack
 * bar type and a user-info dialog. Each subclass is final and its public fields are final and set
 * only in its constructor. equals, hashCode and toString come from those fields, so two instances
 * built from the same values compare equal. equals checks instanceof against its own final
 * subclass, so instances of different subclasses never compare equal, even when their hash codes
 * match.
 */
package app.room.info2;

import java.util.List;
import java.util.Objects;

import app.common.util.Box;

/**
 * Holds no state of its own; all state lives in the nested final subclasses.
 */
public abstract class RoomInfoItem {
    public RoomInfoItem() {}

    public static final class RoomTypeTextItem extends RoomInfoItem {
        public final int titleTextRes;
        public final int leaveButtonTextRes;

        public RoomTypeTextItem(int titleTextRes, int leaveButtonTextRes) {
            this.titleTextRes = titleTextRes;
            this.leaveButtonTextRes = leaveButtonTextRes;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof RoomTypeTextItem) {
                RoomTypeTextItem casted = (RoomTypeTextItem) o;

                return titleTextRes == casted.titleTextRes
                       && leaveButtonTextRes == casted.leaveButtonTextRes;
            }

            return false;
        }

        @Override public int hashCode() {
            // Uses the usual 31-multiplier combination. titleTextRes 3 and leaveButtonTextRes 5
            // give 31 * 3 + 5 = 98, while swapping them gives 31 * 5 + 3 = 158, so field order
            // matters.
            int result = titleTextRes;
            result = 31 * result + leaveButtonTextRes;
            return result;
        }

        @Override public String toString() {
            // The label RoomTypeText differs from the class name, and ItemsList likewise prints as
            // RoomInfoItems.
            return "RoomTypeText(titleTextRes=" + titleTextRes + ", "
                   + "leaveButtonTextRes=" + leaveButtonTextRes + ")";
        }
    }

    public static final class ItemsList extends RoomInfoItem {
        public final List<ListItem> items;

        public ItemsList(List<? extends ListItem> items) {
            // The caller's list is stored as given, not copied, so equality and hash code follow
            // its contents at the moment they are computed. The cast only narrows the wildcard
            // type.
            this.items = (List<ListItem>) items;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof ItemsList) {
                ItemsList casted = (ItemsList) o;

                return Objects.equals(items, casted.items);
            }

            return false;
        }

        @Override public int hashCode() {
            List<ListItem> items = this.items;
            // A null list is allowed; it hashes to 0 and equals only another ItemsList whose list
            // is also null.
            return items != null? items.hashCode() : 0;
        }

        @Override public String toString() {
            return "RoomInfoItems(items=" + items + ")";
        }
    }

    /**
     * The four visibility items below have the same shape: each wraps one flag and hashes true to
     * 1 and false to 0.
     */
    public static final class EditButtonItem extends RoomInfoItem {
        public final boolean isVisible;

        public EditButtonItem(boolean isVisible) {this.isVisible = isVisible;}

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof EditButtonItem) {
                EditButtonItem casted = (EditButtonItem) o;

                return isVisible == casted.isVisible;
            }

            return false;
        }

        @Override public int hashCode() {return (isVisible? 1 : 0);}

        @Override public String toString() {
            return "EditButton(isVisible=" + isVisible + ")";
        }
    }

    public static final class LeaveButtonItem extends RoomInfoItem {
        public final boolean isVisible;

        public LeaveButtonItem(boolean isVisible) {this.isVisible = isVisible;}

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof LeaveButtonItem) {
                LeaveButtonItem casted = (LeaveButtonItem) o;

                return isVisible == casted.isVisible;
            }

            return false;
        }

        @Override public int hashCode() {return (isVisible? 1 : 0);}

        @Override public String toString() {
            return "LeaveButton(isVisible=" + isVisible + ")";
        }
    }

    public static final class ReportButtonItem extends RoomInfoItem {
        public final boolean isVisible;

        public ReportButtonItem(boolean isVisible) {this.isVisible = isVisible;}

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof ReportButtonItem) {
                ReportButtonItem casted = (ReportButtonItem) o;

                return isVisible == casted.isVisible;
            }

            return false;
        }

        @Override public int hashCode() {return (isVisible? 1 : 0);}

        @Override public String toString() {
            return "ReportButton(isVisible=" + isVisible + ")";
        }
    }

    public static final class BottomButtonContainerItem extends RoomInfoItem {
        public final boolean isVisible;

        public BottomButtonContainerItem(boolean isVisible) {this.isVisible = isVisible;}

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof BottomButtonContainerItem) {
                BottomButtonContainerItem casted = (BottomButtonContainerItem) o;

                return isVisible == casted.isVisible;
            }

            return false;
        }

        @Override public int hashCode() {return (isVisible? 1 : 0);}

        @Override public String toString() {
            return "BottomButtonContainer(isVisible=" + isVisible + ")";
        }
    }

    public static final class SnackBarItem extends RoomInfoItem {
        public final SnackBarType type;

        public SnackBarItem(SnackBarType type) {
            this.type = type;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof SnackBarItem) {
                SnackBarItem casted = (SnackBarItem) o;

                return Objects.equals(type, casted.type);
            }

            return false;
        }

        /**
         * A null type is allowed and hashes to 0; an enum constant's hash is its identity hash,
         * which is stable within one run.
         */
        @Override public int hashCode() {return type != null? type.hashCode() : 0;}

        @Override public String toString() {
            return "SnackBar(type=" + type + ")";
        }
    }

    public static final class UserInfoDialogItem extends RoomInfoItem {
        /**
         * Equality and hash code delegate to Box's own equals and hashCode, and a null box is
         * handled the same way as in ItemsList.
         */
        public final Box<UserInfo> info;

        public UserInfoDialogItem(Box<UserInfo> info) {
            this.info = info;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;

            if (o instanceof UserInfoDialogItem) {
                UserInfoDialogItem casted = (UserInfoDialogItem) o;

                return Objects.equals(info, casted.info);
            }

            return false;
        }

        @Override public int hashCode() {return info != null? info.hashCode() : 0;}

        @Override public String toString() {
            return "UserInfoDialog(info=" + info + ")";
        }
    }
}
