/*
 * Pairs a port name with a selection flag, for lists where ports are toggled on and off.
 */
package welratec.jalsavo.models;

public final class PortSettingModel {
    private String portName;
    /**
     * This is a boxed Boolean that starts at false, but setSelect accepts null, so a caller that
     * unboxes isSelect() must allow for null.
     */
    private Boolean isSelect;

    public PortSettingModel(String portName) {
        this.portName = portName;
        this.isSelect = false;
    }

    public final String getPortName() {
        return this.portName;
    }

    public final Boolean isSelect() {
        return this.isSelect;
    }

    public final void setPortName(String portName) {
        this.portName = portName;
    }

    public final void setSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }
}
