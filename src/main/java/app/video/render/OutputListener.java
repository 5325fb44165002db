package app.video.render;

/** What a {@link VideoRenderer} tells about its output; set with setOutputListener. */
interface OutputListener {
}
