/*
 * A Glide transcoder interface that converts a Resource into another Resource under the given
 * Options.
 */
package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns one decoded resource into another (l = transcode). */
public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
