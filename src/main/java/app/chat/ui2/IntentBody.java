/*
 * Four immutable value types share one abstract base: a text-only System body and the ThirdParty,
 * Smartie and Brand card bodies. Each has value equality over all of its fields, a matching
 * hashCode and a toString that lists the fields. Brand bodies are read by BrandViewHolder and
 * BrandRoomMapper, Smartie bodies go to RoomListener.showReportDialog, and any body can be passed
 * to onActionClick. No field can change after construction, so a body's hash stays the same while
 * it sits in a hash-based collection.
 */
package app.chat.ui2;

import app.message.source.Action;
import app.message.source.BusinessIntent;
import app.message.source.SmartIntent;
import app.message.source.WebIntent;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntentBody {

    /**
     * Neither base constructor does anything. The subclasses call super(null), which picks the
     * DefaultConstructorMarker overload below.
     */
    public IntentBody() {
    }

    public IntentBody(DefaultConstructorMarker marker) {
    }

    /**
     * The smallest body, holding one required text.
     */
    public static final class System extends IntentBody {
        public final String text;

        public System(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        /**
         * True for the same instance, or for another System whose text is equal. Any other type,
         * including other IntentBody kinds, is unequal.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof System) || !Intrinsics.areEqual(this.text, ((System) obj).text)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String text = this.text;
            if (text != null) {
                return text.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("System(text="), this.text, ")");
        }
    }

    /**
     * A card body carrying a WebIntent together with the header, title, owner flag, actions and
     * expansion state.
     */
    public static final class ThirdParty extends IntentBody {
        public final String eventId;
        public final String intentId;
        public final String cardHeader;
        public final String cardTitle;
        public final boolean isOwner;
        public final WebIntent web;
        public final List<Action> actions;
        public final String nonOwnerText;
        /**
         * A primitive, so it needs no null check. It is part of equals and hashCode, so the
         * expanded and collapsed copies of one card are distinct values.
         */
        public final boolean isExpanded;

        /**
         * Every reference argument is null-checked before any field is set, so a null fails
         * construction instead of producing a half-filled body.
         */
        public ThirdParty(String eventId, String intentId, String cardHeader, String cardTitle, boolean isOwner, WebIntent web, List<Action> actions, String nonOwnerText, boolean isExpanded) {
            super(null);
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(intentId, "intentId");
            Intrinsics.checkNotNullParameter(cardHeader, "cardHeader");
            Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
            Intrinsics.checkNotNullParameter(web, "web");
            Intrinsics.checkNotNullParameter(actions, "actions");
            Intrinsics.checkNotNullParameter(nonOwnerText, "nonOwnerText");
            this.eventId = eventId;
            this.intentId = intentId;
            this.cardHeader = cardHeader;
            this.cardTitle = cardTitle;
            this.isOwner = isOwner;
            this.web = web;
            this.actions = actions;
            this.nonOwnerText = nonOwnerText;
            this.isExpanded = isExpanded;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ThirdParty)) {
                    return false;
                }
                ThirdParty other = (ThirdParty) obj;
                // Fields are compared in declaration order, and the first mismatch returns false.
                // Strings, the WebIntent and the action list are compared with areEqual, which
                // handles nulls on either side; the two booleans are compared directly.
                if (!Intrinsics.areEqual(this.eventId, other.eventId) || !Intrinsics.areEqual(this.intentId, other.intentId) || !Intrinsics.areEqual(this.cardHeader, other.cardHeader) || !Intrinsics.areEqual(this.cardTitle, other.cardTitle) || this.isOwner != other.isOwner || !Intrinsics.areEqual(this.web, other.web) || !Intrinsics.areEqual(this.actions, other.actions) || !Intrinsics.areEqual(this.nonOwnerText, other.nonOwnerText) || this.isExpanded != other.isExpanded) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String eventId = this.eventId;
            int fallback = 0;
            // The standard 31-multiplier fold over the nine fields in declaration order. The first
            // field's hash ends up multiplied by 31 eight times, which overflows int and wraps
            // silently; the result is still deterministic.
            int eventIdHash = (eventId != null ? eventId.hashCode() : 0) * 31;
            String intentId = this.intentId;
            int intentIdHash = (eventIdHash + (intentId != null ? intentId.hashCode() : 0)) * 31;
            String cardHeader = this.cardHeader;
            int cardHeaderHash = (intentIdHash + (cardHeader != null ? cardHeader.hashCode() : 0)) * 31;
            String cardTitle = this.cardTitle;
            int cardTitleHash = (cardHeaderHash + (cardTitle != null ? cardTitle.hashCode() : 0)) * 31;
            boolean isOwner = this.isOwner;
            int ownerBit = isOwner ? 1 : 0;
            // Each boolean adds 1 or 0. The owner bit is multiplied by 31 four more times, so two
            // bodies that differ only in isOwner have hashes 31^4 = 923521 apart, modulo int
            // overflow.
            int isOwnerHash = (cardTitleHash + ownerBit) * 31;
            WebIntent web = this.web;
            int webHash = (isOwnerHash + (web != null ? web.hashCode() : 0)) * 31;
            List<Action> actions = this.actions;
            int actionsHash = (webHash + (actions != null ? actions.hashCode() : 0)) * 31;
            String nonOwnerText = this.nonOwnerText;
            int nonOwnerTextHash = (actionsHash + (nonOwnerText != null ? nonOwnerText.hashCode() : fallback)) * 31;
            boolean isExpanded = this.isExpanded;
            int expandedBit = isExpanded ? 1 : 0;
            // isExpanded is added last with no multiplier, so two bodies that differ only in
            // expansion have hashes exactly 1 apart.
            return nonOwnerTextHash + expandedBit;
        }

        @Override // java.lang.Object
        public String toString() {
            // Fields are appended in the same order as the constructor parameters. The Boolean
            // isExpanded is passed with the closing parenthesis to the final helper call.
            StringBuilder sb = e.d.a.a.a.z("ThirdParty(eventId=");
            sb.append(this.eventId);
            sb.append(", intentId=");
            sb.append(this.intentId);
            sb.append(", cardHeader=");
            sb.append(this.cardHeader);
            sb.append(", cardTitle=");
            sb.append(this.cardTitle);
            sb.append(", isOwner=");
            sb.append(this.isOwner);
            sb.append(", web=");
            sb.append(this.web);
            sb.append(", actions=");
            sb.append(this.actions);
            sb.append(", nonOwnerText=");
            sb.append(this.nonOwnerText);
            sb.append(", isExpanded=");
            return e.d.a.a.a.u(sb, this.isExpanded, ")");
        }
    }

    /**
     * A card body carrying a SmartIntent. It adds a correspondent matrix id and an answer id to
     * the fields ThirdParty has, and it has no cardHeader.
     */
    public static final class Smartie extends IntentBody {
        public final String correspondentMatrixId;
        public final String eventId;
        public final String intentId;
        public final String answerId;
        public final boolean isOwner;
        public final SmartIntent smart;
        public final List<Action> actions;
        public final String nonOwnerText;
        public final boolean isExpanded;
        public final String cardTitle;

        /**
         * All eight reference arguments are null-checked. cardTitle comes last here, unlike
         * ThirdParty and Brand, where it follows the id fields, so positional calls must follow
         * this order.
         */
        public Smartie(String correspondentMatrixId, String eventId, String intentId, String answerId, boolean isOwner, SmartIntent smart, List<Action> actions, String nonOwnerText, boolean isExpanded, String cardTitle) {
            super(null);
            Intrinsics.checkNotNullParameter(correspondentMatrixId, "correspondentMatrixId");
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(intentId, "intentId");
            Intrinsics.checkNotNullParameter(answerId, "answerId");
            Intrinsics.checkNotNullParameter(smart, "smart");
            Intrinsics.checkNotNullParameter(actions, "actions");
            Intrinsics.checkNotNullParameter(nonOwnerText, "nonOwnerText");
            Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
            this.correspondentMatrixId = correspondentMatrixId;
            this.eventId = eventId;
            this.intentId = intentId;
            this.answerId = answerId;
            this.isOwner = isOwner;
            this.smart = smart;
            this.actions = actions;
            this.nonOwnerText = nonOwnerText;
            this.isExpanded = isExpanded;
            this.cardTitle = cardTitle;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Smartie)) {
                    return false;
                }
                Smartie other = (Smartie) obj;
                // Ten fields are compared in declaration order, including both booleans and
                // cardTitle, and the first mismatch stops the comparison.
                if (!Intrinsics.areEqual(this.correspondentMatrixId, other.correspondentMatrixId) || !Intrinsics.areEqual(this.eventId, other.eventId) || !Intrinsics.areEqual(this.intentId, other.intentId) || !Intrinsics.areEqual(this.answerId, other.answerId) || this.isOwner != other.isOwner || !Intrinsics.areEqual(this.smart, other.smart) || !Intrinsics.areEqual(this.actions, other.actions) || !Intrinsics.areEqual(this.nonOwnerText, other.nonOwnerText) || this.isExpanded != other.isExpanded || !Intrinsics.areEqual(this.cardTitle, other.cardTitle)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String correspondentMatrixId = this.correspondentMatrixId;
            int fallback = 0;
            // The same 31-fold as ThirdParty, over ten fields, with correspondentMatrixId weighted
            // highest.
            int correspondentHash = (correspondentMatrixId != null ? correspondentMatrixId.hashCode() : 0) * 31;
            String eventId = this.eventId;
            int eventIdHash = (correspondentHash + (eventId != null ? eventId.hashCode() : 0)) * 31;
            String intentId = this.intentId;
            int intentIdHash = (eventIdHash + (intentId != null ? intentId.hashCode() : 0)) * 31;
            String answerId = this.answerId;
            int answerIdHash = (intentIdHash + (answerId != null ? answerId.hashCode() : 0)) * 31;
            boolean isOwner = this.isOwner;
            int ownerBit = isOwner ? 1 : 0;
            // The owner bit passes through five more multiplications, so differing only in isOwner
            // moves the hash by 31^5 = 28629151, modulo int overflow.
            int isOwnerHash = (answerIdHash + ownerBit) * 31;
            SmartIntent smart = this.smart;
            int smartHash = (isOwnerHash + (smart != null ? smart.hashCode() : 0)) * 31;
            List<Action> actions = this.actions;
            int actionsHash = (smartHash + (actions != null ? actions.hashCode() : 0)) * 31;
            String nonOwnerText = this.nonOwnerText;
            int nonOwnerTextHash = (actionsHash + (nonOwnerText != null ? nonOwnerText.hashCode() : 0)) * 31;
            boolean isExpanded = this.isExpanded;
            int expandedBit = isExpanded ? 1 : 0;
            // The expansion bit is multiplied by 31 once before cardTitle's hash is added, so
            // bodies that differ only in isExpanded have hashes 31 apart.
            int isExpandedHash = (nonOwnerTextHash + expandedBit) * 31;
            String cardTitle = this.cardTitle;
            // The reused fallback stays 0 for a null title. Otherwise it becomes the title's hash,
            // added without a further multiplier.
            if (cardTitle != null) {
                fallback = cardTitle.hashCode();
            }
            return isExpandedHash + fallback;
        }

        @Override // java.lang.Object
        public String toString() {
            // The output lists all ten fields in declaration order. cardTitle and the closing
            // parenthesis are passed to the final helper call.
            StringBuilder sb = e.d.a.a.a.z("Smartie(correspondentMatrixId=");
            sb.append(this.correspondentMatrixId);
            sb.append(", eventId=");
            sb.append(this.eventId);
            sb.append(", intentId=");
            sb.append(this.intentId);
            sb.append(", answerId=");
            sb.append(this.answerId);
            sb.append(", isOwner=");
            sb.append(this.isOwner);
            sb.append(", smart=");
            sb.append(this.smart);
            sb.append(", actions=");
            sb.append(this.actions);
            sb.append(", nonOwnerText=");
            sb.append(this.nonOwnerText);
            sb.append(", isExpanded=");
            sb.append(this.isExpanded);
            sb.append(", cardTitle=");
            return e.d.a.a.a.r(sb, this.cardTitle, ")");
        }
    }

    /**
     * A card body for a business. It has no expansion flag, so unlike the other two card bodies,
     * its equality and hash carry no expanded state.
     */
    public static final class Brand extends IntentBody {
        public final String brandMatrixId;
        public final String eventId;
        public final String intentId;
        public final String cardTitle;
        public final boolean isOwner;
        public final BusinessIntent brand;
        public final List<Action> actions;
        public final String nonOwnerText;

        /**
         * brandMatrixId is a separate argument from brand.businessDetails.matrixId, and nothing
         * here checks that the two agree.
         */
        public Brand(String brandMatrixId, String eventId, String intentId, String cardTitle, boolean isOwner, BusinessIntent brand, List<Action> actions, String nonOwnerText) {
            super(null);
            Intrinsics.checkNotNullParameter(brandMatrixId, "brandMatrixId");
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(intentId, "intentId");
            Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(actions, "actions");
            Intrinsics.checkNotNullParameter(nonOwnerText, "nonOwnerText");
            this.brandMatrixId = brandMatrixId;
            this.eventId = eventId;
            this.intentId = intentId;
            this.cardTitle = cardTitle;
            this.isOwner = isOwner;
            this.brand = brand;
            this.actions = actions;
            this.nonOwnerText = nonOwnerText;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Brand)) {
                    return false;
                }
                Brand other = (Brand) obj;
                // Eight fields are compared in declaration order, and the first mismatch returns
                // false.
                if (!Intrinsics.areEqual(this.brandMatrixId, other.brandMatrixId) || !Intrinsics.areEqual(this.eventId, other.eventId) || !Intrinsics.areEqual(this.intentId, other.intentId) || !Intrinsics.areEqual(this.cardTitle, other.cardTitle) || this.isOwner != other.isOwner || !Intrinsics.areEqual(this.brand, other.brand) || !Intrinsics.areEqual(this.actions, other.actions) || !Intrinsics.areEqual(this.nonOwnerText, other.nonOwnerText)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String brandMatrixId = this.brandMatrixId;
            int fallback = 0;
            int brandMatrixIdHash = (brandMatrixId != null ? brandMatrixId.hashCode() : 0) * 31;
            String eventId = this.eventId;
            int eventIdHash = (brandMatrixIdHash + (eventId != null ? eventId.hashCode() : 0)) * 31;
            String intentId = this.intentId;
            int intentIdHash = (eventIdHash + (intentId != null ? intentId.hashCode() : 0)) * 31;
            String cardTitle = this.cardTitle;
            int cardTitleHash = (intentIdHash + (cardTitle != null ? cardTitle.hashCode() : 0)) * 31;
            boolean isOwner = this.isOwner;
            int ownerBit = isOwner ? 1 : 0;
            // The owner bit is multiplied by 31 three more times, so bodies that differ only in
            // isOwner have hashes 31^3 = 29791 apart.
            int isOwnerHash = (cardTitleHash + ownerBit) * 31;
            BusinessIntent brand = this.brand;
            int brandHash = (isOwnerHash + (brand != null ? brand.hashCode() : 0)) * 31;
            List<Action> actions = this.actions;
            int actionsHash = (brandHash + (actions != null ? actions.hashCode() : 0)) * 31;
            String nonOwnerText = this.nonOwnerText;
            // nonOwnerText is the last field, so its hash, or 0 when it is null, is added without
            // a further multiplier.
            if (nonOwnerText != null) {
                fallback = nonOwnerText.hashCode();
            }
            return actionsHash + fallback;
        }

        @Override // java.lang.Object
        public String toString() {
            // All eight fields are listed in declaration order, and the last one is passed to the
            // closing helper call.
            StringBuilder sb = e.d.a.a.a.z("Brand(brandMatrixId=");
            sb.append(this.brandMatrixId);
            sb.append(", eventId=");
            sb.append(this.eventId);
            sb.append(", intentId=");
            sb.append(this.intentId);
            sb.append(", cardTitle=");
            sb.append(this.cardTitle);
            sb.append(", isOwner=");
            sb.append(this.isOwner);
            sb.append(", brand=");
            sb.append(this.brand);
            sb.append(", actions=");
            sb.append(this.actions);
            sb.append(", nonOwnerText=");
            return e.d.a.a.a.r(sb, this.nonOwnerText, ")");
        }
    }
}
