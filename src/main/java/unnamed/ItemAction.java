package unnamed;

/** A chip's click, by kind: 0 the chip of key: the key goes into the selected state, then to onSelect. */
public final class ItemAction implements Callback0 {
    public final Callback1 onSelect;
    public final String key;
    public final MutableValueHolder selected;
    public final int kind;

    public ItemAction(Callback1 onSelect, String key, MutableValueHolder selected, int kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                selected.setValue(key);
                return onSelect.invoke(key);
            default:
                throw new IllegalArgumentException("ItemAction kind " + this.kind);
        }
    }
}
