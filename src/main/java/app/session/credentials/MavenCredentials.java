/*
 * Immutable record of a logged-in session: the SDK Credentials, user id, home server and push
 * gateway URLs, an optional campaign and a new-user flag. ValidationResponseConverter builds it
 * from a VerifyCodeResponse, and EncryptedCredentialsStore writes and reads it as Gson JSON.
 * equals, hashCode and toString all cover the same six fields.
 */
package app.session.credentials;

import app.checkout3.Campaign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.rest.model.login.Credentials;

/** A representation of a "logged in" credentials. */
public final class MavenCredentials {
    /** Credentials of a Matrix server. */
    @SerializedName("matrixCredentials") public final Credentials matrixCredentials;
    /** Identifier of the logged in user. */
    @SerializedName("mavenId") public final String mavenId;
    /** Url of the matrix home server. */
    @SerializedName("matrixUrl") public final String matrixUrl;
    /** Url of the push gateway. */
    @SerializedName("pushGateway") public final String pushGateway;
    /**
     * Campaign copied from the verification response. Unlike the four fields above, it is not
     * passed to Intrinsics.checkNotNullParameter in the constructor.
     */
    @SerializedName("campaign") public final Campaign campaign;
    /**
     * This is a primitive, so it is never null and equals compares it with ==. The SerializedName
     * keys, not the field names, decide what stored JSON maps back into each field.
     */
    @SerializedName("isNewUser") public final boolean isNewUser;

    /**
     * The parameter names differ from the fields: homeServerUrl fills matrixUrl and pushGateWayUrl
     * fills pushGateway. campaign is not null-checked and may be null.
     */
    public MavenCredentials(Credentials credentials, String mavenId, String homeServerUrl, String pushGateWayUrl, Campaign campaign, boolean isNewUser) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        Intrinsics.checkNotNullParameter(homeServerUrl, "homeServerUrl");
        Intrinsics.checkNotNullParameter(pushGateWayUrl, "pushGateWayUrl");
        this.matrixCredentials = credentials;
        this.mavenId = mavenId;
        this.matrixUrl = homeServerUrl;
        this.pushGateway = pushGateWayUrl;
        this.campaign = campaign;
        this.isNewUser = isNewUser;
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the other object must be a
        // MavenCredentials whose six fields all match, with the object fields compared through the
        // null-tolerant Intrinsics.areEqual.
        if (this != obj) {
            return obj instanceof MavenCredentials
                    && Intrinsics.areEqual(matrixCredentials, ((MavenCredentials) obj).matrixCredentials)
                    && Intrinsics.areEqual(mavenId, ((MavenCredentials) obj).mavenId)
                    && Intrinsics.areEqual(matrixUrl, ((MavenCredentials) obj).matrixUrl)
                    && Intrinsics.areEqual(pushGateway, ((MavenCredentials) obj).pushGateway)
                    && Intrinsics.areEqual(campaign, ((MavenCredentials) obj).campaign)
                    && isNewUser == ((MavenCredentials) obj).isNewUser;
        }
        return true;
    }

    public int hashCode() {
        // Folds each field into a running value multiplied by 31, counting null as 0 and isNewUser
        // as 1 or 0. For example, field hashes 1, 2, 3, 4 and 5 with isNewUser true give 30569566,
        // and overflow simply wraps. Equal objects therefore get equal hashes.
        Credentials credentials = matrixCredentials;
        int credentialsPart = (credentials != null ? credentials.hashCode() : 0) * 31;
        String id = mavenId;
        int mavenIdPart = (credentialsPart + (id != null ? id.hashCode() : 0)) * 31;
        String url = matrixUrl;
        int matrixUrlPart = (mavenIdPart + (url != null ? url.hashCode() : 0)) * 31;
        String gateway = pushGateway;
        int pushGatewayPart = (matrixUrlPart + (gateway != null ? gateway.hashCode() : 0)) * 31;
        Campaign campaign = this.campaign;
        int campaignPart = (pushGatewayPart + (campaign != null ? campaign.hashCode() : 0)) * 31;
        return campaignPart + (isNewUser ? 1 : 0);
    }

    public String toString() {
        // The labels use the constructor parameter names (credentials, homeServerUrl,
        // pushGateWayUrl), not the field or JSON names.
        return "MavenCredentials(credentials=" + this.matrixCredentials + ", mavenId=" + this.mavenId
                + ", homeServerUrl=" + this.matrixUrl + ", pushGateWayUrl=" + this.pushGateway
                + ", campaign=" + this.campaign + ", isNewUser=" + this.isNewUser + ")";
    }
}
