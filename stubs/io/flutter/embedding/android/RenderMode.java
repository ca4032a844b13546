// Stand-in for the Flutter embedding's RenderMode (the embedding is not served and the engine is
// not rebuilt): nothing is rendered, the mode is only kept in the fragment's arguments.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
