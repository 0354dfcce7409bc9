/*
 * Checks that each method of the generated MetaService gRPC descriptor matches an rpc of the same
 * name in the Meta proto descriptor, with the same request and response message types. It also
 * checks that both sides have the same number of methods, so none is missing on either side.
 */
package meta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;

import org.junit.jupiter.api.Test;

class MetaServiceGrpcTest {

    @Test
    void everyMethodResolvesToAnRpcOfMetaProto() {
        int methods = 0;
        for (MethodDescriptor<?, ?> method : MetaServiceGrpc.getServiceDescriptor().getMethods()) {
            // This cast, and the one in prototype, fail the test with ClassCastException unless
            // the method was built with protobuf's schema supplier and prototype marshallers.
            Descriptors.MethodDescriptor rpc =
                    ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
            assertNotNull(rpc, method.getFullMethodName());
            assertEquals(method.getFullMethodName(), "meta.MetaService/" + rpc.getName());
            assertEquals(rpc.getInputType(), prototype(method.getRequestMarshaller()).getDescriptorForType());
            assertEquals(rpc.getOutputType(), prototype(method.getResponseMarshaller()).getDescriptorForType());
            methods++;
        }
        // Comparing the counts catches a proto rpc that has no generated method.
        assertEquals(Meta.getDescriptor().findServiceByName("MetaService").getMethods().size(), methods);
    }

    private static Message prototype(MethodDescriptor.Marshaller<?> marshaller) {
        return (Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype();
    }
}
