/*
 * Two map provider values, MAP_PROVIDER_GOOGLE and MAP_PROVIDER_OSM, carrying no data.
 */
package app.date;

public enum MapProvider {
    MAP_PROVIDER_GOOGLE,
    MAP_PROVIDER_OSM
}
