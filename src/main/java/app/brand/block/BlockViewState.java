/*
 * Defines the states the block view model publishes, one subclass per slot: header, extra info,
 * catalog, block button, block offer and confirm dialog. Each subclass is an immutable value with
 * equals, hashCode and toString over all its fields. In equals, fields are compared through
 * Intrinsics.areEqual, so two nulls count as equal. Constructors reject a null title or
 * BlockAction but let the other strings be null.
 */
package app.brand.block;

import kotlin.jvm.internal.Intrinsics;

public abstract class BlockViewState {
    public BlockViewState() {
    }

    /**
     * Built by HeaderMapper; title comes from the business name and must be non-null, while
     * categories and avatarUrl may be null.
     */
    public static final class Header extends BlockViewState {
        public final String avatarUrl;
        public final String categories;
        public final String title;

        public Header(String title2, String categories2, String avatarUrl2) {
            super(null);
            Intrinsics.checkNotNullParameter(title2, "title");
            title = title2;
            categories = categories2;
            avatarUrl = avatarUrl2;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Header) {
                    Header header = (Header) o;
                    if (!Intrinsics.areEqual(title, header.title) || !Intrinsics.areEqual(categories, header.categories) || !Intrinsics.areEqual(avatarUrl, header.avatarUrl)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = title;
            int i = 0;
            // Folds the fields in order with 31, with nulls as 0; title "A" with both others null
            // gives (65*31+0)*31+0 = 62465.
            int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (categories != null ? categories.hashCode() : 0)) * 31;
            String str2 = avatarUrl;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "Header(title=" + title + ", categories=" + categories + ", avatarUrl=" + avatarUrl + ")";
        }
    }

    /**
     * Built by CatalogCombiner: isVisible follows the commerce check, while isLoading is TRUE only
     * when both loading flags are.
     */
    public static final class Catalog extends BlockViewState {
        public final boolean isLoading;
        public final boolean isVisible;

        public Catalog(boolean isVisible2, boolean isLoading2) {
            super(null);
            isVisible = isVisible2;
            isLoading = isLoading2;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Catalog) {
                    Catalog catalog = (Catalog) o;
                    if (this.isVisible == catalog.isVisible && this.isLoading == catalog.isLoading) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash values: (true, false) gives 31, (false, true) gives 1, (true, true) gives 32,
            // (false, false) gives 0.
            int i5 = (this.isVisible ? 1 : 0) * 31;
            return i5 + (this.isLoading ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Catalog(isVisible=" + isVisible + ", isLoading=" + isLoading + ")";
        }
    }

    /**
     * Built on each emission of the business list; visible only when the user is not the owner and
     * the business's mavenId differs from brandMavenId.
     */
    public static final class BlockButton extends BlockViewState {
        public final boolean isVisible;

        public BlockButton(boolean isVisible2) {
            super(null);
            isVisible = isVisible2;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BlockButton) {
                    if (isVisible == ((BlockButton) o).isVisible) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.isVisible ? 1 : 0;
        }

        @Override
        public String toString() {
            return "BlockButton(isVisible=" + isVisible + ")";
        }
    }

    /**
     * The confirm dialog pushed through dialogPublisher; state names the action it confirms, which
     * is UNBLOCK when the brand is already ignored and BLOCK otherwise.
     */
    public static final class BlockDialog extends BlockViewState {
        public final BlockAction state;

        public BlockDialog(BlockAction state2) {
            super(null);
            Intrinsics.checkNotNullParameter(state2, "state");
            state = state2;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BlockDialog) {
                    if (Intrinsics.areEqual(state, ((BlockDialog) o).state)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BlockAction blockAction = state;
            return blockAction != null ? blockAction.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "BlockDialog(state=" + state + ")";
        }
    }

    /**
     * The block or unblock offer from BlockStateMapper, held in its own slot apart from
     * BlockDialog, so the offer and the dialog are bound separately.
     */
    public static final class BlockBusiness extends BlockViewState {
        public final BlockAction state;

        public BlockBusiness(BlockAction state2) {
            super(null);
            Intrinsics.checkNotNullParameter(state2, "state");
            state = state2;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BlockBusiness) {
                    if (Intrinsics.areEqual(state, ((BlockBusiness) o).state)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BlockAction blockAction = state;
            return blockAction != null ? blockAction.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "BlockBusiness(state=" + state + ")";
        }
    }

    /**
     * Built by MoreInfoMapper from site, address and serviceArea; any of the three may be null.
     */
    public static final class MoreInfo extends BlockViewState {
        public final String location;
        public final String service;
        public final String website;

        public MoreInfo(String website2, String location2, String service2) {
            super(null);
            website = website2;
            location = location2;
            service = service2;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof MoreInfo) {
                    MoreInfo moreInfo = (MoreInfo) o;
                    if (!Intrinsics.areEqual(website, moreInfo.website) || !Intrinsics.areEqual(location, moreInfo.location) || !Intrinsics.areEqual(service, moreInfo.service)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = website;
            int i = 0;
            // Same fold as Header: ((website*31)+location)*31+service, with each null field
            // counted as 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = location;
            int hashCode2 = ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) ;
            String str3 = service;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            return "MoreInfo(website=" + website + ", location=" + location + ", service=" + service + ")";
        }
    }

    /**
     * Each subclass calls super(null), which resolves to this one-argument constructor; the
     * argument is not used.
     */
    public BlockViewState(n.u.c.f marker) {
    }
}
