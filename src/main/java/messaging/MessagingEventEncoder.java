/*
 * Encodes a ClientEventWrapper by adding its single event to the encoder context under one field
 * descriptor named messagingClientEvent, through a shared singleton.
 */
package messaging;

import clientevents.ClientEvent;
import clientevents.ClientEventWrapper;
import com.google.android.gms.internal.ads.hn;
import encoders.EncoderContext;
import encoders.EncoderField;
import encoders.ValueEncoder;
import proto.ProtoField;
import proto.ProtoFieldValue;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements ValueEncoder {
    /**
     * Built once in the static block below, so every encode call writes the event under the same
     * field.
     */
    public static final EncoderField MESSAGING_CLIENT_EVENT_DESCRIPTOR;
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    @Override
    public final void encode(Object wrapperObject, Object contextObject) throws IOException {
        ClientEventWrapper wrapper = (ClientEventWrapper)wrapperObject;
        // Both arguments are cast unchecked, so any other types throw ClassCastException.
        EncoderContext context = (EncoderContext)contextObject;
        ClientEvent event = wrapper.event;
        context.add(MESSAGING_CLIENT_EVENT_DESCRIPTOR, event);
    }

    static {
        HashMap properties = hn.p(ProtoField.class, new ProtoFieldValue(1));
        EncoderField field = new EncoderField("messagingClientEvent", hn.q(properties));
        MESSAGING_CLIENT_EVENT_DESCRIPTOR = field;
    }
}
