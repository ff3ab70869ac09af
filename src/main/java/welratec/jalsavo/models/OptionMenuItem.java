package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * An immutable option menu entry. The constructor rejects a null name or image.
 */
public final class OptionMenuItem implements Serializable {

    private final int id;
    private final String name;
    private final String image;

    public OptionMenuItem(int id, String name, String image) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.name = name;
        this.image = image;
    }

    /**
     * Get the id of menu item option
     */
    public final int getId() {
        return this.id;
    }

    /**
     * image of the menu item
     */
    public final String getImage() {
        return this.image;
    }

    /**
     * name of menu item
     */
    public final String getName() {
        return this.name;
    }
}
