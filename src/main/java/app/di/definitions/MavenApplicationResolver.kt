package app.di.definitions

import com.evdedex.maven.android.activities.MavenApplication

/**
 * Resolves the application of the given scope as [MavenApplication].
 **/
object MavenApplicationResolver : (i0.b.b.m.a, i0.b.b.j.a) -> MavenApplication {
    /**
     * The second argument is unused; a result that is not a MavenApplication throws
     * ClassCastException.
     */
    override fun invoke(scope: i0.b.b.m.a, it: i0.b.b.j.a): MavenApplication {
        return n.a.a.a.y0.m.o1.c.d(scope) as MavenApplication
    }

}
