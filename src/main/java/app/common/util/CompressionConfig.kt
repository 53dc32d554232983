/*
 * Holds one fixed set of image compression constraints and adds them in order to any Compression
 * builder it is invoked with, so it can be passed wherever a constraint lambda is expected.
 */
package app.common.util

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.QualityConstraint
import id.zelory.compressor.constraint.ResolutionConstraint
import id.zelory.compressor.constraint.SizeConstraint

object CompressionConfig : (Compression) -> Unit {
    // Limits: 1280x720 resolution, quality 80, file size 2 MiB
    override fun invoke(constraints: Compression) {
        constraints.constraint(ResolutionConstraint(1280, 720))
        constraints.constraint(QualityConstraint(80))
        // The size limit works out to 2 * 1024 * 1024 = 2,097,152 bytes.
        constraints.constraint(SizeConstraint(2 * 1024 * 1024L, 10, 10))
    }
}
