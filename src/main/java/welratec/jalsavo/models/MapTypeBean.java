/*
 * Holds one map option as parsed by Gson: its id, name, source string, default flag, a nested
 * KeysEntity of four key strings and a list of TypesEntity id and name pairs. Every field carries
 * @Expose, so parsing is the same whether or not the Gson instance requires that annotation. The
 * nested classes are plain holders reached through the outer bean's getKeys and getTypes.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MapTypeBean {

    @Expose
    @SerializedName(value = "map_id")
    private int mapId = 0;
    @Expose
    @SerializedName(value = "map_name")
    private String mapName = "";
    @Expose
    @SerializedName(value = "map_src")
    private String mapSrc = "";
    /**
     * Maps the JSON default_map value; read it through isDefaultMap and write it through
     * setDefaultMap.
     */
    @Expose
    @SerializedName(value = "default_map")
    private boolean isDefaultMap;
    /**
     * Has no initializer, so it stays null when the JSON has no keys object; check it before
     * reading its strings.
     */
    @Expose
    @SerializedName(value = "keys")
    private KeysEntity keys;
    /**
     * Starts as an empty list, so getTypes returns a usable list when the JSON has no types entry.
     */
    @Expose
    @SerializedName(value = "types")
    private ArrayList<TypesEntity> types = new ArrayList<>();

    public final KeysEntity getKeys() {
        return keys;
    }

    public final void setKeys(KeysEntity keys) {
        this.keys = keys;
    }

    public final int getMapId() {
        return mapId;
    }

    public final void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public final String getMapName() {
        return mapName;
    }

    public final void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public final String getMapSrc() {
        return mapSrc;
    }

    public final void setMapSrc(String mapSrc) {
        this.mapSrc = mapSrc;
    }

    public final ArrayList<TypesEntity> getTypes() {
        return types;
    }

    /**
     * Stores the given list reference, and getTypes hands out that same list, so changes made
     * through either show up in this bean.
     */
    public final void setTypes(ArrayList<TypesEntity> types) {
        this.types = types;
    }

    public final boolean isDefaultMap() {
        return isDefaultMap;
    }

    public final void setDefaultMap(boolean isDefaultMap) {
        this.isDefaultMap = isDefaultMap;
    }

    /**
     * All four strings default to empty, so a missing JSON key reads as "" rather than null.
     */
    public static final class KeysEntity {
        @Expose
        @SerializedName(value = "app_id")
        private String appId = "";
        @Expose
        @SerializedName(value = "app_key")
        private String appKey = "";
        @Expose
        @SerializedName(value = "map_key")
        private String mapKey = "";
        @Expose
        @SerializedName(value = "android_key")
        private String androidKey = "";

        public final String getAppId() {
            return appId;
        }

        public final void setAppId(String appId) {
            this.appId = appId;
        }

        public final String getAppKey() {
            return appKey;
        }

        public final void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public final String getMapKey() {
            return mapKey;
        }

        public final void setMapKey(String mapKey) {
            this.mapKey = mapKey;
        }

        public final String getAndroidKey() {
            return androidKey;
        }

        public final void setAndroidKey(String androidKey) {
            this.androidKey = androidKey;
        }
    }

    public static final class TypesEntity {
        @Expose
        @SerializedName(value = "type_id")
        private int typeId;
        @Expose
        @SerializedName(value = "type_name")
        private String typeName = "";

        public final int getTypeId() {
            return typeId;
        }

        public final void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public final String getTypeName() {
            return typeName;
        }

        public final void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
