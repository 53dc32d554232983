package app.common.util

/**
 * Invoked with a constraints object and adds three constraints in order.
 */
object CompressionConfig : (d0.a.a.d.a) -> Unit {
    // Limits: 1280x720 resolution, quality 80, file size 2 MiB
    override fun invoke(constraints: d0.a.a.d.a) {
        constraints.a(d0.a.a.d.d(1280, 720))
        constraints.a(d0.a.a.d.c(80))
        constraints.a(d0.a.a.d.e(2 * 1024 * 1024L, 10, 10))
    }
}
