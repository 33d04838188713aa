package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in a
 * method signature, and without it WallpaperManager cannot load on SDK 35. Nothing calls it.
 */
public final class WallpaperDescription
{
}
