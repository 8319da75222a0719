// Stand-in for Firebase encoders' AtProtobuf (a Protobuf value with its tag).
package proto;

public class ProtoFieldValue implements ProtoField {
    public final int tag;

    public ProtoFieldValue(int tag) { this.tag = tag; }

    public int tag() { return tag; }
}
