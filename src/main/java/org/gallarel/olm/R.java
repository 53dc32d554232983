package org.gallarel.olm;

public final class R {

    public static final class string {
        public static final int app_name = 2131886124;
        public static final int git_olm_revision = 2131886265;
        public static final int git_olm_revision_date = 2131886266;
        public static final int git_olm_revision_unix_date = 2131886267;
    }
}
