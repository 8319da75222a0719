// Stand-in for Firebase encoders' Protobuf annotation.
package proto;

public interface ProtoField {
    int tag();
}
