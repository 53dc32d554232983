/*
 * Holds a string list that Gson writes and reads under the key user_accepts.
 */
package org.gallarel.androidsdk.rest.model.terms

import com.google.gson.annotations.SerializedName as b

data class AcceptTermsBody(
        @b("user_accepts")
        val acceptedTermUrls: List<String>
)
