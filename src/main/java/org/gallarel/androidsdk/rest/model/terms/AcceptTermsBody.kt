package org.gallarel.androidsdk.rest.model.terms

import e.j.e.t.b

/**
 * The accepted term URLs are serialized under the name user_accepts.
 */
data class AcceptTermsBody(
        @b("user_accepts")
        val acceptedTermUrls: List<String>
)
