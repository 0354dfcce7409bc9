/*
 * Holds the client and server plumbing for the gRPC service meta.MetaService, whose 35 calls are
 * all unary and exchange protobuf messages from meta.Meta. Each call has a cached
 * MethodDescriptor, built on first use, that fixes its full name and its marshallers. The three
 * client stubs (callback, blocking and ListenableFuture) all send requests over a Channel using
 * these same descriptors. On the server, a subclass of MetaServiceImplBase overrides the calls it
 * supports, and bindService pairs each descriptor with a MethodHandlers object whose integer id
 * routes each incoming request back to the matching override. All lazy caches share one lock on
 * the outer class, and getServiceDescriptor gathers every descriptor together with a protobuf
 * schema supplier that reflection can use.
 */
package meta;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * A holder of static members only: descriptor getters, stub factories, the server base class and
 * its dispatch helper. Every part refers back to the same cached descriptors, so a change to one
 * call's types or name must be made in its field, its annotation, its builder, the three stubs,
 * the base class, bindService and the handler switch.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class MetaServiceGrpc {

  /**
   * The private constructor means the class is never instantiated; callers use its static getters
   * and factories, or the nested stub and base classes.
   */
  private MetaServiceGrpc() {}

  /**
   * This is the prefix of every full method name built here and the name given to the
   * ServiceDescriptor. Clients and servers that both use this class agree on paths such as
   * meta.MetaService/GetTso, so changing it breaks calls to or from any peer still using the old
   * name.
   */
  public static final java.lang.String SERVICE_NAME = "meta.MetaService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetTsMsg,
      meta.Meta.ReplyMsg> getGetTransactionTsMethod;

  /**
   * Returns the one shared MethodDescriptor for GetTransactionTs, building it on first use. The
   * descriptor marks the call unary, names it meta.MetaService/GetTransactionTs, and carries
   * marshallers that turn GetTsMsg requests and ReplyMsg replies into bytes and back. The stubs,
   * the server binding and getServiceDescriptor all obtain it through this getter, so they hold
   * the same instance. ServerServiceDefinition relies on that when it checks each bound method
   * against the service descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTransactionTs",
      requestType = meta.Meta.GetTsMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetTsMsg,
      meta.Meta.ReplyMsg> getGetTransactionTsMethod() {
    // Reads the volatile field once into a local. After initialisation the common path then costs
    // a single volatile read, and the value returned is exactly the one that was tested.
    io.grpc.MethodDescriptor<meta.Meta.GetTsMsg, meta.Meta.ReplyMsg> getGetTransactionTsMethod;
    // Fast path: a non-null value was fully built before it was published through the volatile
    // field, so it can be returned without taking the lock.
    if ((getGetTransactionTsMethod = MetaServiceGrpc.getGetTransactionTsMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock this same class object. Java
      // monitors are reentrant, so getServiceDescriptor can call these getters while it already
      // holds the lock without deadlocking.
      synchronized (MetaServiceGrpc.class) {
        // Reads the field again under the lock, because another thread may have built and
        // published the descriptor while this one waited. Without this second check, two different
        // instances could be created and handed out, and the instance check during server binding
        // could then fail.
        if ((getGetTransactionTsMethod = MetaServiceGrpc.getGetTransactionTsMethod) == null) {
          // Stores the new descriptor in the static field and in the local in one chained
          // assignment. Because the field is volatile, any thread that later sees a non-null value
          // also sees every property the builder set.
          MetaServiceGrpc.getGetTransactionTsMethod = getGetTransactionTsMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetTsMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTransactionTs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetTsMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetTransactionTs"))
              .build();
        }
      }
    }
    // Returns the same cached instance on every call after the first, whichever branch was taken.
    return getGetTransactionTsMethod;
  }

  /**
   * Cache for the GetMinReadTs descriptor. It is null until the first call to its getter and is
   * never replaced after that.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.MinReadTsMsg,
      meta.Meta.ReplyMsg> getGetMinReadTsMethod;

  /**
   * The annotation restates the full name, message classes and unary type that the builder below
   * sets. If either side is edited, the other must be changed to match, or anything that reads the
   * annotation will disagree with the name actually used on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMinReadTs",
      requestType = meta.Meta.MinReadTsMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.MinReadTsMsg,
      meta.Meta.ReplyMsg> getGetMinReadTsMethod() {
    // The same double-checked pattern as for GetTransactionTs: one volatile read into a local, and
    // a second check under the class lock before building.
    io.grpc.MethodDescriptor<meta.Meta.MinReadTsMsg, meta.Meta.ReplyMsg> getGetMinReadTsMethod;
    if ((getGetMinReadTsMethod = MetaServiceGrpc.getGetMinReadTsMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetMinReadTsMethod = MetaServiceGrpc.getGetMinReadTsMethod) == null) {
          // With SERVICE_NAME, the simple name yields the path meta.MetaService/GetMinReadTs,
          // which is what the server matches on. Requests use MinReadTsMsg, while the reply type
          // ReplyMsg is shared with GetTransactionTs and several other calls, so the reply type
          // alone does not identify the call.
          MetaServiceGrpc.getGetMinReadTsMethod = getGetMinReadTsMethod =
              io.grpc.MethodDescriptor.<meta.Meta.MinReadTsMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMinReadTs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.MinReadTsMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetMinReadTs"))
              .build();
        }
      }
    }
    // Callers get the shared instance, so comparing descriptors by identity between a stub and the
    // server binding holds.
    return getGetMinReadTsMethod;
  }

  /**
   * Cache for the RegisterTransactionTs descriptor. Its request type, TransactionTsMsg, is a
   * different message from the BatchTransactionTsMsg that UnregisterTransactionTs takes.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.TransactionTsMsg,
      meta.Meta.ReplyMsg> getRegisterTransactionTsMethod;

  /**
   * ProtoUtils.marshaller uses the given default instance only as a template: its parser decodes
   * incoming bytes into a TransactionTsMsg, and outgoing messages are written in protobuf wire
   * format. Passing another message's default instance would make the server decode requests as
   * the wrong type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RegisterTransactionTs",
      requestType = meta.Meta.TransactionTsMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.TransactionTsMsg,
      meta.Meta.ReplyMsg> getRegisterTransactionTsMethod() {
    io.grpc.MethodDescriptor<meta.Meta.TransactionTsMsg, meta.Meta.ReplyMsg> getRegisterTransactionTsMethod;
    if ((getRegisterTransactionTsMethod = MetaServiceGrpc.getRegisterTransactionTsMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getRegisterTransactionTsMethod = MetaServiceGrpc.getRegisterTransactionTsMethod) == null) {
          // setSchemaDescriptor attaches a supplier that can later find RegisterTransactionTs by
          // name in the protobuf file descriptor. The string must equal the method name in that
          // definition, or the lookup returns null.
          MetaServiceGrpc.getRegisterTransactionTsMethod = getRegisterTransactionTsMethod =
              io.grpc.MethodDescriptor.<meta.Meta.TransactionTsMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegisterTransactionTs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.TransactionTsMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("RegisterTransactionTs"))
              .build();
        }
      }
    }
    // Returns the descriptor that the async, blocking and future stubs and bindService all use for
    // RegisterTransactionTs.
    return getRegisterTransactionTsMethod;
  }

  /**
   * Cache for UnregisterTransactionTs, which takes a BatchTransactionTsMsg and, like the other
   * transaction calls, replies with ReplyMsg.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.BatchTransactionTsMsg,
      meta.Meta.ReplyMsg> getUnregisterTransactionTsMethod;

  /**
   * Worked example: generateFullMethodName("meta.MetaService", "UnregisterTransactionTs") joins
   * the two parts with a slash and gives meta.MetaService/UnregisterTransactionTs, the same string
   * as the fullMethodName in this annotation.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnregisterTransactionTs",
      requestType = meta.Meta.BatchTransactionTsMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.BatchTransactionTsMsg,
      meta.Meta.ReplyMsg> getUnregisterTransactionTsMethod() {
    io.grpc.MethodDescriptor<meta.Meta.BatchTransactionTsMsg, meta.Meta.ReplyMsg> getUnregisterTransactionTsMethod;
    if ((getUnregisterTransactionTsMethod = MetaServiceGrpc.getUnregisterTransactionTsMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getUnregisterTransactionTsMethod = MetaServiceGrpc.getUnregisterTransactionTsMethod) == null) {
          // setSampledToLocalTracing(true) lets calls of this method be sampled into gRPC's local
          // tracing store. It has no effect on how messages are encoded or routed.
          MetaServiceGrpc.getUnregisterTransactionTsMethod = getUnregisterTransactionTsMethod =
              io.grpc.MethodDescriptor.<meta.Meta.BatchTransactionTsMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnregisterTransactionTs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.BatchTransactionTsMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("UnregisterTransactionTs"))
              .build();
        }
      }
    }
    return getUnregisterTransactionTsMethod;
  }

  /**
   * Cache for RegisterNode, which sends a NodeInfoMsg and receives a ClusterInfoMsg, the same
   * reply type that GetClusterInfo returns.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.NodeInfoMsg,
      meta.Meta.ClusterInfoMsg> getRegisterNodeMethod;

  /**
   * NodeInfoMsg is also the request type of SyncHeartbeat, so the two calls can be told apart only
   * by their full names, meta.MetaService/RegisterNode here and meta.MetaService/SyncHeartbeat
   * below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RegisterNode",
      requestType = meta.Meta.NodeInfoMsg.class,
      responseType = meta.Meta.ClusterInfoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.NodeInfoMsg,
      meta.Meta.ClusterInfoMsg> getRegisterNodeMethod() {
    io.grpc.MethodDescriptor<meta.Meta.NodeInfoMsg, meta.Meta.ClusterInfoMsg> getRegisterNodeMethod;
    if ((getRegisterNodeMethod = MetaServiceGrpc.getRegisterNodeMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getRegisterNodeMethod = MetaServiceGrpc.getRegisterNodeMethod) == null) {
          // The builder's type arguments are ordered request then response; swapping them would
          // not compile against the field's declared generic type.
          MetaServiceGrpc.getRegisterNodeMethod = getRegisterNodeMethod =
              io.grpc.MethodDescriptor.<meta.Meta.NodeInfoMsg, meta.Meta.ClusterInfoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegisterNode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.NodeInfoMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ClusterInfoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("RegisterNode"))
              .build();
        }
      }
    }
    return getRegisterNodeMethod;
  }

  /**
   * Cache for SyncHeartbeat. It is the only call in this service whose reply is
   * com.google.protobuf.Empty, so a caller learns nothing back except success or a failure status.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.NodeInfoMsg,
      com.google.protobuf.Empty> getSyncHeartbeatMethod;

  /**
   * Empty is the well-known protobuf message with no fields. The response marshaller still needs
   * Empty.getDefaultInstance so that the reply decodes into the standard Empty class.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SyncHeartbeat",
      requestType = meta.Meta.NodeInfoMsg.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.NodeInfoMsg,
      com.google.protobuf.Empty> getSyncHeartbeatMethod() {
    io.grpc.MethodDescriptor<meta.Meta.NodeInfoMsg, com.google.protobuf.Empty> getSyncHeartbeatMethod;
    if ((getSyncHeartbeatMethod = MetaServiceGrpc.getSyncHeartbeatMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getSyncHeartbeatMethod = MetaServiceGrpc.getSyncHeartbeatMethod) == null) {
          // Builds with the same request marshaller as RegisterNode, since both read NodeInfoMsg;
          // only the name and the response marshaller differ.
          MetaServiceGrpc.getSyncHeartbeatMethod = getSyncHeartbeatMethod =
              io.grpc.MethodDescriptor.<meta.Meta.NodeInfoMsg, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SyncHeartbeat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.NodeInfoMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("SyncHeartbeat"))
              .build();
        }
      }
    }
    return getSyncHeartbeatMethod;
  }

  /**
   * Cache for GetTso, which uses its own TsoRequest and TsoResponse pair rather than the shared
   * ReplyMsg used by the transaction calls.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.TsoRequest,
      meta.Meta.TsoResponse> getGetTsoMethod;

  /**
   * The annotation and the builder agree on all four facts: unary type, TsoRequest in, TsoResponse
   * out, and the name meta.MetaService/GetTso.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTso",
      requestType = meta.Meta.TsoRequest.class,
      responseType = meta.Meta.TsoResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.TsoRequest,
      meta.Meta.TsoResponse> getGetTsoMethod() {
    io.grpc.MethodDescriptor<meta.Meta.TsoRequest, meta.Meta.TsoResponse> getGetTsoMethod;
    if ((getGetTsoMethod = MetaServiceGrpc.getGetTsoMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetTsoMethod = MetaServiceGrpc.getGetTsoMethod) == null) {
          // MethodDescriptor's builder requires the type, the full name and both marshallers to be
          // set. The result cannot be changed after build(), which is why one shared instance can
          // serve every thread.
          MetaServiceGrpc.getGetTsoMethod = getGetTsoMethod =
              io.grpc.MethodDescriptor.<meta.Meta.TsoRequest, meta.Meta.TsoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTso"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.TsoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.TsoResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetTso"))
              .build();
        }
      }
    }
    return getGetTsoMethod;
  }

  /**
   * Cache for GetClusterInfo, pairing ClusterInfoRequest with ClusterInfoMsg.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.ClusterInfoRequest,
      meta.Meta.ClusterInfoMsg> getGetClusterInfoMethod;

  /**
   * The reply type is the same as RegisterNode's, so code that consumes a ClusterInfoMsg can
   * handle the replies of both calls in the same way.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetClusterInfo",
      requestType = meta.Meta.ClusterInfoRequest.class,
      responseType = meta.Meta.ClusterInfoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.ClusterInfoRequest,
      meta.Meta.ClusterInfoMsg> getGetClusterInfoMethod() {
    io.grpc.MethodDescriptor<meta.Meta.ClusterInfoRequest, meta.Meta.ClusterInfoMsg> getGetClusterInfoMethod;
    if ((getGetClusterInfoMethod = MetaServiceGrpc.getGetClusterInfoMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetClusterInfoMethod = MetaServiceGrpc.getGetClusterInfoMethod) == null) {
          // Built only once, even if many threads call GetClusterInfo through different stubs at
          // the same time, because the second null check runs under the class lock.
          MetaServiceGrpc.getGetClusterInfoMethod = getGetClusterInfoMethod =
              io.grpc.MethodDescriptor.<meta.Meta.ClusterInfoRequest, meta.Meta.ClusterInfoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetClusterInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ClusterInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ClusterInfoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetClusterInfo"))
              .build();
        }
      }
    }
    return getGetClusterInfoMethod;
  }

  /**
   * Cache for GetGraphInfo, pairing GraphInfoRequest with GraphInfoMsg.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GraphInfoRequest,
      meta.Meta.GraphInfoMsg> getGetGraphInfoMethod;

  /**
   * The full name is meta.MetaService/GetGraphInfo, made from SERVICE_NAME, a slash and the simple
   * name. The server's handler registry is keyed on this string.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetGraphInfo",
      requestType = meta.Meta.GraphInfoRequest.class,
      responseType = meta.Meta.GraphInfoMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GraphInfoRequest,
      meta.Meta.GraphInfoMsg> getGetGraphInfoMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GraphInfoRequest, meta.Meta.GraphInfoMsg> getGetGraphInfoMethod;
    if ((getGetGraphInfoMethod = MetaServiceGrpc.getGetGraphInfoMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetGraphInfoMethod = MetaServiceGrpc.getGetGraphInfoMethod) == null) {
          // The schema supplier created here stores only the string GetGraphInfo; the protobuf
          // method descriptor is looked up from it each time the supplier is asked.
          MetaServiceGrpc.getGetGraphInfoMethod = getGetGraphInfoMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GraphInfoRequest, meta.Meta.GraphInfoMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetGraphInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GraphInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GraphInfoMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetGraphInfo"))
              .build();
        }
      }
    }
    return getGetGraphInfoMethod;
  }

  /**
   * Cache for GetAllNodes, with its own GetAllNodesRequest and GetAllNodesResponse messages.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetAllNodesRequest,
      meta.Meta.GetAllNodesResponse> getGetAllNodesMethod;

  /**
   * GetAllNodes, GetNode, UpdateNode and DeleteNode each have a dedicated Request and Response
   * pair, so their marshallers differ and a stub cannot send one call's message to another call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAllNodes",
      requestType = meta.Meta.GetAllNodesRequest.class,
      responseType = meta.Meta.GetAllNodesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetAllNodesRequest,
      meta.Meta.GetAllNodesResponse> getGetAllNodesMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetAllNodesRequest, meta.Meta.GetAllNodesResponse> getGetAllNodesMethod;
    if ((getGetAllNodesMethod = MetaServiceGrpc.getGetAllNodesMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetAllNodesMethod = MetaServiceGrpc.getGetAllNodesMethod) == null) {
          // Published only after build() returns; if build() threw, the field would stay null and
          // the next call would try again.
          MetaServiceGrpc.getGetAllNodesMethod = getGetAllNodesMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetAllNodesRequest, meta.Meta.GetAllNodesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAllNodes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetAllNodesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetAllNodesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetAllNodes"))
              .build();
        }
      }
    }
    return getGetAllNodesMethod;
  }

  /**
   * Cache for GetNode, pairing GetNodeRequest with GetNodeResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetNodeRequest,
      meta.Meta.GetNodeResponse> getGetNodeMethod;

  /**
   * Full name meta.MetaService/GetNode; the RpcMethod annotation uses the same string
   * concatenation of SERVICE_NAME, '/' and the simple name.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNode",
      requestType = meta.Meta.GetNodeRequest.class,
      responseType = meta.Meta.GetNodeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetNodeRequest,
      meta.Meta.GetNodeResponse> getGetNodeMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetNodeRequest, meta.Meta.GetNodeResponse> getGetNodeMethod;
    if ((getGetNodeMethod = MetaServiceGrpc.getGetNodeMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetNodeMethod = MetaServiceGrpc.getGetNodeMethod) == null) {
          MetaServiceGrpc.getGetNodeMethod = getGetNodeMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetNodeRequest, meta.Meta.GetNodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNodeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetNode"))
              .build();
        }
      }
    }
    return getGetNodeMethod;
  }

  /**
   * Cache for UpdateNode, pairing UpdateNodeRequest with UpdateNodeResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.UpdateNodeRequest,
      meta.Meta.UpdateNodeResponse> getUpdateNodeMethod;

  /**
   * Unary: the client sends exactly one UpdateNodeRequest and the server answers with at most one
   * UpdateNodeResponse or an error status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateNode",
      requestType = meta.Meta.UpdateNodeRequest.class,
      responseType = meta.Meta.UpdateNodeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.UpdateNodeRequest,
      meta.Meta.UpdateNodeResponse> getUpdateNodeMethod() {
    io.grpc.MethodDescriptor<meta.Meta.UpdateNodeRequest, meta.Meta.UpdateNodeResponse> getUpdateNodeMethod;
    if ((getUpdateNodeMethod = MetaServiceGrpc.getUpdateNodeMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getUpdateNodeMethod = MetaServiceGrpc.getUpdateNodeMethod) == null) {
          MetaServiceGrpc.getUpdateNodeMethod = getUpdateNodeMethod =
              io.grpc.MethodDescriptor.<meta.Meta.UpdateNodeRequest, meta.Meta.UpdateNodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateNode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.UpdateNodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.UpdateNodeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("UpdateNode"))
              .build();
        }
      }
    }
    return getUpdateNodeMethod;
  }

  /**
   * Cache for DeleteNode, pairing DeleteNodeRequest with DeleteNodeResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.DeleteNodeRequest,
      meta.Meta.DeleteNodeResponse> getDeleteNodeMethod;

  /**
   * Declared unary like every other call here, which is why the handlers below need only the
   * single-request form of invoke.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteNode",
      requestType = meta.Meta.DeleteNodeRequest.class,
      responseType = meta.Meta.DeleteNodeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.DeleteNodeRequest,
      meta.Meta.DeleteNodeResponse> getDeleteNodeMethod() {
    io.grpc.MethodDescriptor<meta.Meta.DeleteNodeRequest, meta.Meta.DeleteNodeResponse> getDeleteNodeMethod;
    if ((getDeleteNodeMethod = MetaServiceGrpc.getDeleteNodeMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getDeleteNodeMethod = MetaServiceGrpc.getDeleteNodeMethod) == null) {
          MetaServiceGrpc.getDeleteNodeMethod = getDeleteNodeMethod =
              io.grpc.MethodDescriptor.<meta.Meta.DeleteNodeRequest, meta.Meta.DeleteNodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteNode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.DeleteNodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.DeleteNodeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("DeleteNode"))
              .build();
        }
      }
    }
    return getDeleteNodeMethod;
  }

  /**
   * Cache for AddNewJob, which sends a JobSpecMsg and replies with ReplyMsg.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.JobSpecMsg,
      meta.Meta.ReplyMsg> getAddNewJobMethod;

  /**
   * AddNewJob and PutJobSpec use exactly the same request and reply types, so only the full name
   * (meta.MetaService/AddNewJob versus meta.MetaService/PutJobSpec) and the handler id decide
   * which server method runs.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddNewJob",
      requestType = meta.Meta.JobSpecMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.JobSpecMsg,
      meta.Meta.ReplyMsg> getAddNewJobMethod() {
    io.grpc.MethodDescriptor<meta.Meta.JobSpecMsg, meta.Meta.ReplyMsg> getAddNewJobMethod;
    if ((getAddNewJobMethod = MetaServiceGrpc.getAddNewJobMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getAddNewJobMethod = MetaServiceGrpc.getAddNewJobMethod) == null) {
          // The marshallers built here are interchangeable with PutJobSpec's, since both wrap
          // JobSpecMsg and ReplyMsg default instances.
          MetaServiceGrpc.getAddNewJobMethod = getAddNewJobMethod =
              io.grpc.MethodDescriptor.<meta.Meta.JobSpecMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddNewJob"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.JobSpecMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("AddNewJob"))
              .build();
        }
      }
    }
    return getAddNewJobMethod;
  }

  /**
   * Cache for PutJobSpec, the second call taking JobSpecMsg and returning ReplyMsg.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.JobSpecMsg,
      meta.Meta.ReplyMsg> getPutJobSpecMethod;

  /**
   * Full name meta.MetaService/PutJobSpec. Because its message types match AddNewJob's, a name
   * typo here would still compile and would send requests to the wrong server method or to none.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PutJobSpec",
      requestType = meta.Meta.JobSpecMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.JobSpecMsg,
      meta.Meta.ReplyMsg> getPutJobSpecMethod() {
    io.grpc.MethodDescriptor<meta.Meta.JobSpecMsg, meta.Meta.ReplyMsg> getPutJobSpecMethod;
    if ((getPutJobSpecMethod = MetaServiceGrpc.getPutJobSpecMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getPutJobSpecMethod = MetaServiceGrpc.getPutJobSpecMethod) == null) {
          MetaServiceGrpc.getPutJobSpecMethod = getPutJobSpecMethod =
              io.grpc.MethodDescriptor.<meta.Meta.JobSpecMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutJobSpec"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.JobSpecMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("PutJobSpec"))
              .build();
        }
      }
    }
    return getPutJobSpecMethod;
  }

  /**
   * Cache for PutJobStatus, which sends a JobStatusMsg and receives a ReplyMsg.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.JobStatusMsg,
      meta.Meta.ReplyMsg> getPutJobStatusMethod;

  /**
   * The write side of job status uses JobStatusMsg with the shared ReplyMsg, while GetJobStatus
   * uses a separate GetJobStatusRequest and GetJobStatusResponse pair.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PutJobStatus",
      requestType = meta.Meta.JobStatusMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.JobStatusMsg,
      meta.Meta.ReplyMsg> getPutJobStatusMethod() {
    io.grpc.MethodDescriptor<meta.Meta.JobStatusMsg, meta.Meta.ReplyMsg> getPutJobStatusMethod;
    if ((getPutJobStatusMethod = MetaServiceGrpc.getPutJobStatusMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getPutJobStatusMethod = MetaServiceGrpc.getPutJobStatusMethod) == null) {
          MetaServiceGrpc.getPutJobStatusMethod = getPutJobStatusMethod =
              io.grpc.MethodDescriptor.<meta.Meta.JobStatusMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutJobStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.JobStatusMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("PutJobStatus"))
              .build();
        }
      }
    }
    return getPutJobStatusMethod;
  }

  /**
   * Cache for DeleteJob, whose request type is JobBaseInfoMsg rather than a dedicated delete
   * message.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.JobBaseInfoMsg,
      meta.Meta.ReplyMsg> getDeleteJobMethod;

  /**
   * Full name meta.MetaService/DeleteJob; the reply is the shared ReplyMsg.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteJob",
      requestType = meta.Meta.JobBaseInfoMsg.class,
      responseType = meta.Meta.ReplyMsg.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.JobBaseInfoMsg,
      meta.Meta.ReplyMsg> getDeleteJobMethod() {
    io.grpc.MethodDescriptor<meta.Meta.JobBaseInfoMsg, meta.Meta.ReplyMsg> getDeleteJobMethod;
    if ((getDeleteJobMethod = MetaServiceGrpc.getDeleteJobMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getDeleteJobMethod = MetaServiceGrpc.getDeleteJobMethod) == null) {
          MetaServiceGrpc.getDeleteJobMethod = getDeleteJobMethod =
              io.grpc.MethodDescriptor.<meta.Meta.JobBaseInfoMsg, meta.Meta.ReplyMsg>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteJob"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.JobBaseInfoMsg.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ReplyMsg.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("DeleteJob"))
              .build();
        }
      }
    }
    return getDeleteJobMethod;
  }

  /**
   * Cache for GetJobStatus, pairing GetJobStatusRequest with GetJobStatusResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetJobStatusRequest,
      meta.Meta.GetJobStatusResponse> getGetJobStatusMethod;

  /**
   * Unary, so the blocking stub returns one GetJobStatusResponse per request.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetJobStatus",
      requestType = meta.Meta.GetJobStatusRequest.class,
      responseType = meta.Meta.GetJobStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetJobStatusRequest,
      meta.Meta.GetJobStatusResponse> getGetJobStatusMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetJobStatusRequest, meta.Meta.GetJobStatusResponse> getGetJobStatusMethod;
    if ((getGetJobStatusMethod = MetaServiceGrpc.getGetJobStatusMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetJobStatusMethod = MetaServiceGrpc.getGetJobStatusMethod) == null) {
          MetaServiceGrpc.getGetJobStatusMethod = getGetJobStatusMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetJobStatusRequest, meta.Meta.GetJobStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetJobStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetJobStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetJobStatusResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetJobStatus"))
              .build();
        }
      }
    }
    return getGetJobStatusMethod;
  }

  /**
   * Cache for GetNextGraphId, pairing GetNextGraphIdRequest with GetNextGraphIdResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetNextGraphIdRequest,
      meta.Meta.GetNextGraphIdResponse> getGetNextGraphIdMethod;

  /**
   * GetNextGraphId, GetNextJobId, GetNextGraphObjectId and GetNextFieldId are four parallel calls,
   * each with its own Request and Response messages and its own cached descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNextGraphId",
      requestType = meta.Meta.GetNextGraphIdRequest.class,
      responseType = meta.Meta.GetNextGraphIdResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetNextGraphIdRequest,
      meta.Meta.GetNextGraphIdResponse> getGetNextGraphIdMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetNextGraphIdRequest, meta.Meta.GetNextGraphIdResponse> getGetNextGraphIdMethod;
    if ((getGetNextGraphIdMethod = MetaServiceGrpc.getGetNextGraphIdMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetNextGraphIdMethod = MetaServiceGrpc.getGetNextGraphIdMethod) == null) {
          MetaServiceGrpc.getGetNextGraphIdMethod = getGetNextGraphIdMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetNextGraphIdRequest, meta.Meta.GetNextGraphIdResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNextGraphId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextGraphIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextGraphIdResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetNextGraphId"))
              .build();
        }
      }
    }
    return getGetNextGraphIdMethod;
  }

  /**
   * Cache for GetNextJobId, pairing GetNextJobIdRequest with GetNextJobIdResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetNextJobIdRequest,
      meta.Meta.GetNextJobIdResponse> getGetNextJobIdMethod;

  /**
   * Full name meta.MetaService/GetNextJobId, built the same way as the other descriptors in this
   * class.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNextJobId",
      requestType = meta.Meta.GetNextJobIdRequest.class,
      responseType = meta.Meta.GetNextJobIdResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetNextJobIdRequest,
      meta.Meta.GetNextJobIdResponse> getGetNextJobIdMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetNextJobIdRequest, meta.Meta.GetNextJobIdResponse> getGetNextJobIdMethod;
    if ((getGetNextJobIdMethod = MetaServiceGrpc.getGetNextJobIdMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetNextJobIdMethod = MetaServiceGrpc.getGetNextJobIdMethod) == null) {
          MetaServiceGrpc.getGetNextJobIdMethod = getGetNextJobIdMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetNextJobIdRequest, meta.Meta.GetNextJobIdResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNextJobId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextJobIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextJobIdResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetNextJobId"))
              .build();
        }
      }
    }
    return getGetNextJobIdMethod;
  }

  /**
   * Cache for GetNextGraphObjectId, pairing GetNextGraphObjectIdRequest with
   * GetNextGraphObjectIdResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetNextGraphObjectIdRequest,
      meta.Meta.GetNextGraphObjectIdResponse> getGetNextGraphObjectIdMethod;

  /**
   * The simple name GetNextGraphObjectId appears three times in this block (annotation, full name
   * and schema supplier), and all three must stay identical.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNextGraphObjectId",
      requestType = meta.Meta.GetNextGraphObjectIdRequest.class,
      responseType = meta.Meta.GetNextGraphObjectIdResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetNextGraphObjectIdRequest,
      meta.Meta.GetNextGraphObjectIdResponse> getGetNextGraphObjectIdMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetNextGraphObjectIdRequest, meta.Meta.GetNextGraphObjectIdResponse> getGetNextGraphObjectIdMethod;
    if ((getGetNextGraphObjectIdMethod = MetaServiceGrpc.getGetNextGraphObjectIdMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetNextGraphObjectIdMethod = MetaServiceGrpc.getGetNextGraphObjectIdMethod) == null) {
          MetaServiceGrpc.getGetNextGraphObjectIdMethod = getGetNextGraphObjectIdMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetNextGraphObjectIdRequest, meta.Meta.GetNextGraphObjectIdResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNextGraphObjectId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextGraphObjectIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextGraphObjectIdResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetNextGraphObjectId"))
              .build();
        }
      }
    }
    return getGetNextGraphObjectIdMethod;
  }

  /**
   * Cache for GetNextFieldId, pairing GetNextFieldIdRequest with GetNextFieldIdResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetNextFieldIdRequest,
      meta.Meta.GetNextFieldIdResponse> getGetNextFieldIdMethod;

  /**
   * Full name meta.MetaService/GetNextFieldId; the last of the four parallel id calls.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetNextFieldId",
      requestType = meta.Meta.GetNextFieldIdRequest.class,
      responseType = meta.Meta.GetNextFieldIdResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetNextFieldIdRequest,
      meta.Meta.GetNextFieldIdResponse> getGetNextFieldIdMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetNextFieldIdRequest, meta.Meta.GetNextFieldIdResponse> getGetNextFieldIdMethod;
    if ((getGetNextFieldIdMethod = MetaServiceGrpc.getGetNextFieldIdMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetNextFieldIdMethod = MetaServiceGrpc.getGetNextFieldIdMethod) == null) {
          MetaServiceGrpc.getGetNextFieldIdMethod = getGetNextFieldIdMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetNextFieldIdRequest, meta.Meta.GetNextFieldIdResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNextFieldId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextFieldIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetNextFieldIdResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetNextFieldId"))
              .build();
        }
      }
    }
    return getGetNextFieldIdMethod;
  }

  /**
   * Cache for GetElementTypesWithKey, pairing GetElementTypesWithKeyRequest with
   * GetElementTypesWithKeyResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetElementTypesWithKeyRequest,
      meta.Meta.GetElementTypesWithKeyResponse> getGetElementTypesWithKeyMethod;

  /**
   * Unary like all the others; the full name is meta.MetaService/GetElementTypesWithKey.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetElementTypesWithKey",
      requestType = meta.Meta.GetElementTypesWithKeyRequest.class,
      responseType = meta.Meta.GetElementTypesWithKeyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetElementTypesWithKeyRequest,
      meta.Meta.GetElementTypesWithKeyResponse> getGetElementTypesWithKeyMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetElementTypesWithKeyRequest, meta.Meta.GetElementTypesWithKeyResponse> getGetElementTypesWithKeyMethod;
    if ((getGetElementTypesWithKeyMethod = MetaServiceGrpc.getGetElementTypesWithKeyMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetElementTypesWithKeyMethod = MetaServiceGrpc.getGetElementTypesWithKeyMethod) == null) {
          MetaServiceGrpc.getGetElementTypesWithKeyMethod = getGetElementTypesWithKeyMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetElementTypesWithKeyRequest, meta.Meta.GetElementTypesWithKeyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetElementTypesWithKey"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetElementTypesWithKeyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetElementTypesWithKeyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetElementTypesWithKey"))
              .build();
        }
      }
    }
    return getGetElementTypesWithKeyMethod;
  }

  /**
   * Cache for GetPeerStatusInfos, pairing GetPeerStatusInfosRequest with
   * GetPeerStatusInfosResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetPeerStatusInfosRequest,
      meta.Meta.GetPeerStatusInfosResponse> getGetPeerStatusInfosMethod;

  /**
   * GetPeerStatusInfos and GetPeerStatus are separate calls with distinct message pairs, so their
   * marshallers are not interchangeable.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPeerStatusInfos",
      requestType = meta.Meta.GetPeerStatusInfosRequest.class,
      responseType = meta.Meta.GetPeerStatusInfosResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetPeerStatusInfosRequest,
      meta.Meta.GetPeerStatusInfosResponse> getGetPeerStatusInfosMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetPeerStatusInfosRequest, meta.Meta.GetPeerStatusInfosResponse> getGetPeerStatusInfosMethod;
    if ((getGetPeerStatusInfosMethod = MetaServiceGrpc.getGetPeerStatusInfosMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetPeerStatusInfosMethod = MetaServiceGrpc.getGetPeerStatusInfosMethod) == null) {
          MetaServiceGrpc.getGetPeerStatusInfosMethod = getGetPeerStatusInfosMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetPeerStatusInfosRequest, meta.Meta.GetPeerStatusInfosResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPeerStatusInfos"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetPeerStatusInfosRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetPeerStatusInfosResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetPeerStatusInfos"))
              .build();
        }
      }
    }
    return getGetPeerStatusInfosMethod;
  }

  /**
   * Cache for GetPeerStatus, pairing GetPeerStatusRequest with GetPeerStatusResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetPeerStatusRequest,
      meta.Meta.GetPeerStatusResponse> getGetPeerStatusMethod;

  /**
   * Full name meta.MetaService/GetPeerStatus.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPeerStatus",
      requestType = meta.Meta.GetPeerStatusRequest.class,
      responseType = meta.Meta.GetPeerStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetPeerStatusRequest,
      meta.Meta.GetPeerStatusResponse> getGetPeerStatusMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetPeerStatusRequest, meta.Meta.GetPeerStatusResponse> getGetPeerStatusMethod;
    if ((getGetPeerStatusMethod = MetaServiceGrpc.getGetPeerStatusMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetPeerStatusMethod = MetaServiceGrpc.getGetPeerStatusMethod) == null) {
          MetaServiceGrpc.getGetPeerStatusMethod = getGetPeerStatusMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetPeerStatusRequest, meta.Meta.GetPeerStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPeerStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetPeerStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetPeerStatusResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetPeerStatus"))
              .build();
        }
      }
    }
    return getGetPeerStatusMethod;
  }

  /**
   * Cache for GetStandaloneJobSpec, pairing GetStandaloneJobSpecRequest with
   * GetStandaloneJobSpecResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetStandaloneJobSpecRequest,
      meta.Meta.GetStandaloneJobSpecResponse> getGetStandaloneJobSpecMethod;

  /**
   * Full name meta.MetaService/GetStandaloneJobSpec; its types are distinct from the JobSpecMsg
   * used by AddNewJob and PutJobSpec.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetStandaloneJobSpec",
      requestType = meta.Meta.GetStandaloneJobSpecRequest.class,
      responseType = meta.Meta.GetStandaloneJobSpecResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetStandaloneJobSpecRequest,
      meta.Meta.GetStandaloneJobSpecResponse> getGetStandaloneJobSpecMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetStandaloneJobSpecRequest, meta.Meta.GetStandaloneJobSpecResponse> getGetStandaloneJobSpecMethod;
    if ((getGetStandaloneJobSpecMethod = MetaServiceGrpc.getGetStandaloneJobSpecMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetStandaloneJobSpecMethod = MetaServiceGrpc.getGetStandaloneJobSpecMethod) == null) {
          MetaServiceGrpc.getGetStandaloneJobSpecMethod = getGetStandaloneJobSpecMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetStandaloneJobSpecRequest, meta.Meta.GetStandaloneJobSpecResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetStandaloneJobSpec"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetStandaloneJobSpecRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetStandaloneJobSpecResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetStandaloneJobSpec"))
              .build();
        }
      }
    }
    return getGetStandaloneJobSpecMethod;
  }

  /**
   * Cache for GetAllJobSpec, pairing GetAllJobSpecRequest with GetAllJobSpecResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetAllJobSpecRequest,
      meta.Meta.GetAllJobSpecResponse> getGetAllJobSpecMethod;

  /**
   * Unary: the whole reply comes back as one GetAllJobSpecResponse message rather than as a
   * stream.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAllJobSpec",
      requestType = meta.Meta.GetAllJobSpecRequest.class,
      responseType = meta.Meta.GetAllJobSpecResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetAllJobSpecRequest,
      meta.Meta.GetAllJobSpecResponse> getGetAllJobSpecMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetAllJobSpecRequest, meta.Meta.GetAllJobSpecResponse> getGetAllJobSpecMethod;
    if ((getGetAllJobSpecMethod = MetaServiceGrpc.getGetAllJobSpecMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetAllJobSpecMethod = MetaServiceGrpc.getGetAllJobSpecMethod) == null) {
          MetaServiceGrpc.getGetAllJobSpecMethod = getGetAllJobSpecMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetAllJobSpecRequest, meta.Meta.GetAllJobSpecResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAllJobSpec"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetAllJobSpecRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetAllJobSpecResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetAllJobSpec"))
              .build();
        }
      }
    }
    return getGetAllJobSpecMethod;
  }

  /**
   * Cache for PutPartitionRaftPeer, pairing PutPartitionRaftPeerRequest with
   * PutPartitionRaftPeerResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.PutPartitionRaftPeerRequest,
      meta.Meta.PutPartitionRaftPeerResponse> getPutPartitionRaftPeerMethod;

  /**
   * Full name meta.MetaService/PutPartitionRaftPeer; DeletePartitionRaftPeer has its own
   * descriptor with different message types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PutPartitionRaftPeer",
      requestType = meta.Meta.PutPartitionRaftPeerRequest.class,
      responseType = meta.Meta.PutPartitionRaftPeerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.PutPartitionRaftPeerRequest,
      meta.Meta.PutPartitionRaftPeerResponse> getPutPartitionRaftPeerMethod() {
    io.grpc.MethodDescriptor<meta.Meta.PutPartitionRaftPeerRequest, meta.Meta.PutPartitionRaftPeerResponse> getPutPartitionRaftPeerMethod;
    if ((getPutPartitionRaftPeerMethod = MetaServiceGrpc.getPutPartitionRaftPeerMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getPutPartitionRaftPeerMethod = MetaServiceGrpc.getPutPartitionRaftPeerMethod) == null) {
          MetaServiceGrpc.getPutPartitionRaftPeerMethod = getPutPartitionRaftPeerMethod =
              io.grpc.MethodDescriptor.<meta.Meta.PutPartitionRaftPeerRequest, meta.Meta.PutPartitionRaftPeerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutPartitionRaftPeer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.PutPartitionRaftPeerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.PutPartitionRaftPeerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("PutPartitionRaftPeer"))
              .build();
        }
      }
    }
    return getPutPartitionRaftPeerMethod;
  }

  /**
   * Cache for GetPartitions, pairing GetPartitionsRequest with GetPartitionsResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetPartitionsRequest,
      meta.Meta.GetPartitionsResponse> getGetPartitionsMethod;

  /**
   * Unary; the full name is meta.MetaService/GetPartitions.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPartitions",
      requestType = meta.Meta.GetPartitionsRequest.class,
      responseType = meta.Meta.GetPartitionsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetPartitionsRequest,
      meta.Meta.GetPartitionsResponse> getGetPartitionsMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetPartitionsRequest, meta.Meta.GetPartitionsResponse> getGetPartitionsMethod;
    if ((getGetPartitionsMethod = MetaServiceGrpc.getGetPartitionsMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetPartitionsMethod = MetaServiceGrpc.getGetPartitionsMethod) == null) {
          MetaServiceGrpc.getGetPartitionsMethod = getGetPartitionsMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetPartitionsRequest, meta.Meta.GetPartitionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPartitions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetPartitionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetPartitionsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetPartitions"))
              .build();
        }
      }
    }
    return getGetPartitionsMethod;
  }

  /**
   * Cache for GetAllGraphs, pairing GetAllGraphsRequest with GetAllGraphsResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.GetAllGraphsRequest,
      meta.Meta.GetAllGraphsResponse> getGetAllGraphsMethod;

  /**
   * Unary, so the whole result comes back in one GetAllGraphsResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetAllGraphs",
      requestType = meta.Meta.GetAllGraphsRequest.class,
      responseType = meta.Meta.GetAllGraphsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.GetAllGraphsRequest,
      meta.Meta.GetAllGraphsResponse> getGetAllGraphsMethod() {
    io.grpc.MethodDescriptor<meta.Meta.GetAllGraphsRequest, meta.Meta.GetAllGraphsResponse> getGetAllGraphsMethod;
    if ((getGetAllGraphsMethod = MetaServiceGrpc.getGetAllGraphsMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetAllGraphsMethod = MetaServiceGrpc.getGetAllGraphsMethod) == null) {
          MetaServiceGrpc.getGetAllGraphsMethod = getGetAllGraphsMethod =
              io.grpc.MethodDescriptor.<meta.Meta.GetAllGraphsRequest, meta.Meta.GetAllGraphsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAllGraphs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetAllGraphsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.GetAllGraphsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetAllGraphs"))
              .build();
        }
      }
    }
    return getGetAllGraphsMethod;
  }

  /**
   * Cache for DoesGraphExist, pairing DoesGraphExistRequest with DoesGraphExistResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.DoesGraphExistRequest,
      meta.Meta.DoesGraphExistResponse> getDoesGraphExistMethod;

  /**
   * Full name meta.MetaService/DoesGraphExist.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DoesGraphExist",
      requestType = meta.Meta.DoesGraphExistRequest.class,
      responseType = meta.Meta.DoesGraphExistResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.DoesGraphExistRequest,
      meta.Meta.DoesGraphExistResponse> getDoesGraphExistMethod() {
    io.grpc.MethodDescriptor<meta.Meta.DoesGraphExistRequest, meta.Meta.DoesGraphExistResponse> getDoesGraphExistMethod;
    if ((getDoesGraphExistMethod = MetaServiceGrpc.getDoesGraphExistMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getDoesGraphExistMethod = MetaServiceGrpc.getDoesGraphExistMethod) == null) {
          MetaServiceGrpc.getDoesGraphExistMethod = getDoesGraphExistMethod =
              io.grpc.MethodDescriptor.<meta.Meta.DoesGraphExistRequest, meta.Meta.DoesGraphExistResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DoesGraphExist"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.DoesGraphExistRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.DoesGraphExistResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("DoesGraphExist"))
              .build();
        }
      }
    }
    return getDoesGraphExistMethod;
  }

  /**
   * Cache for UpdatePartitionLeader, pairing UpdatePartitionLeaderRequest with
   * UpdatePartitionLeaderResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.UpdatePartitionLeaderRequest,
      meta.Meta.UpdatePartitionLeaderResponse> getUpdatePartitionLeaderMethod;

  /**
   * Full name meta.MetaService/UpdatePartitionLeader; unary like the rest.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdatePartitionLeader",
      requestType = meta.Meta.UpdatePartitionLeaderRequest.class,
      responseType = meta.Meta.UpdatePartitionLeaderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.UpdatePartitionLeaderRequest,
      meta.Meta.UpdatePartitionLeaderResponse> getUpdatePartitionLeaderMethod() {
    io.grpc.MethodDescriptor<meta.Meta.UpdatePartitionLeaderRequest, meta.Meta.UpdatePartitionLeaderResponse> getUpdatePartitionLeaderMethod;
    if ((getUpdatePartitionLeaderMethod = MetaServiceGrpc.getUpdatePartitionLeaderMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getUpdatePartitionLeaderMethod = MetaServiceGrpc.getUpdatePartitionLeaderMethod) == null) {
          MetaServiceGrpc.getUpdatePartitionLeaderMethod = getUpdatePartitionLeaderMethod =
              io.grpc.MethodDescriptor.<meta.Meta.UpdatePartitionLeaderRequest, meta.Meta.UpdatePartitionLeaderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdatePartitionLeader"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.UpdatePartitionLeaderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.UpdatePartitionLeaderResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("UpdatePartitionLeader"))
              .build();
        }
      }
    }
    return getUpdatePartitionLeaderMethod;
  }

  /**
   * Cache for UpdatePeer, pairing UpdatePeerRequest with UpdatePeerResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.UpdatePeerRequest,
      meta.Meta.UpdatePeerResponse> getUpdatePeerMethod;

  /**
   * Full name meta.MetaService/UpdatePeer; distinct from UpdateNode and UpdatePartitionLeader in
   * both name and types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdatePeer",
      requestType = meta.Meta.UpdatePeerRequest.class,
      responseType = meta.Meta.UpdatePeerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.UpdatePeerRequest,
      meta.Meta.UpdatePeerResponse> getUpdatePeerMethod() {
    io.grpc.MethodDescriptor<meta.Meta.UpdatePeerRequest, meta.Meta.UpdatePeerResponse> getUpdatePeerMethod;
    if ((getUpdatePeerMethod = MetaServiceGrpc.getUpdatePeerMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getUpdatePeerMethod = MetaServiceGrpc.getUpdatePeerMethod) == null) {
          MetaServiceGrpc.getUpdatePeerMethod = getUpdatePeerMethod =
              io.grpc.MethodDescriptor.<meta.Meta.UpdatePeerRequest, meta.Meta.UpdatePeerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdatePeer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.UpdatePeerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.UpdatePeerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("UpdatePeer"))
              .build();
        }
      }
    }
    return getUpdatePeerMethod;
  }

  /**
   * Cache for DeletePartitionRaftPeer, pairing DeletePartitionRaftPeerRequest with
   * DeletePartitionRaftPeerResponse.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.DeletePartitionRaftPeerRequest,
      meta.Meta.DeletePartitionRaftPeerResponse> getDeletePartitionRaftPeerMethod;

  /**
   * The counterpart path to PutPartitionRaftPeer: meta.MetaService/DeletePartitionRaftPeer.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeletePartitionRaftPeer",
      requestType = meta.Meta.DeletePartitionRaftPeerRequest.class,
      responseType = meta.Meta.DeletePartitionRaftPeerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.DeletePartitionRaftPeerRequest,
      meta.Meta.DeletePartitionRaftPeerResponse> getDeletePartitionRaftPeerMethod() {
    io.grpc.MethodDescriptor<meta.Meta.DeletePartitionRaftPeerRequest, meta.Meta.DeletePartitionRaftPeerResponse> getDeletePartitionRaftPeerMethod;
    if ((getDeletePartitionRaftPeerMethod = MetaServiceGrpc.getDeletePartitionRaftPeerMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getDeletePartitionRaftPeerMethod = MetaServiceGrpc.getDeletePartitionRaftPeerMethod) == null) {
          MetaServiceGrpc.getDeletePartitionRaftPeerMethod = getDeletePartitionRaftPeerMethod =
              io.grpc.MethodDescriptor.<meta.Meta.DeletePartitionRaftPeerRequest, meta.Meta.DeletePartitionRaftPeerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeletePartitionRaftPeer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.DeletePartitionRaftPeerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.DeletePartitionRaftPeerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("DeletePartitionRaftPeer"))
              .build();
        }
      }
    }
    return getDeletePartitionRaftPeerMethod;
  }

  /**
   * Cache for GetConfigFromMeta, pairing ConfigFromMetaRequest with ConfigFromMetaResponse; the
   * last of the 35 descriptors.
   */
  private static volatile io.grpc.MethodDescriptor<meta.Meta.ConfigFromMetaRequest,
      meta.Meta.ConfigFromMetaResponse> getGetConfigFromMetaMethod;

  /**
   * Full name meta.MetaService/GetConfigFromMeta. It is the last method added to both
   * getServiceDescriptor and bindService, and its handler id is 34.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetConfigFromMeta",
      requestType = meta.Meta.ConfigFromMetaRequest.class,
      responseType = meta.Meta.ConfigFromMetaResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<meta.Meta.ConfigFromMetaRequest,
      meta.Meta.ConfigFromMetaResponse> getGetConfigFromMetaMethod() {
    io.grpc.MethodDescriptor<meta.Meta.ConfigFromMetaRequest, meta.Meta.ConfigFromMetaResponse> getGetConfigFromMetaMethod;
    if ((getGetConfigFromMetaMethod = MetaServiceGrpc.getGetConfigFromMetaMethod) == null) {
      synchronized (MetaServiceGrpc.class) {
        if ((getGetConfigFromMetaMethod = MetaServiceGrpc.getGetConfigFromMetaMethod) == null) {
          MetaServiceGrpc.getGetConfigFromMetaMethod = getGetConfigFromMetaMethod =
              io.grpc.MethodDescriptor.<meta.Meta.ConfigFromMetaRequest, meta.Meta.ConfigFromMetaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetConfigFromMeta"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ConfigFromMetaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  meta.Meta.ConfigFromMetaResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MetaServiceMethodDescriptorSupplier("GetConfigFromMeta"))
              .build();
        }
      }
    }
    // Like every getter above, returns the single cached descriptor that the stubs, the server
    // binding and the service descriptor all share.
    return getGetConfigFromMetaMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MetaServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub construct the stub through its private constructor without
    // exposing that constructor outside this class.
    io.grpc.stub.AbstractStub.StubFactory<MetaServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetaServiceStub>() {
        @java.lang.Override
        public MetaServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetaServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub uses default CallOptions. Deadlines or other options are then set by
    // deriving copies with the stub's with… methods.
    return MetaServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MetaServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as the async stub, but it produces a stub whose calls wait for the
    // reply on the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<MetaServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetaServiceBlockingStub>() {
        @java.lang.Override
        public MetaServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetaServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub bound to the given channel with default call options.
    return MetaServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MetaServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, for the stub whose calls return ListenableFuture objects.
    io.grpc.stub.AbstractStub.StubFactory<MetaServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetaServiceFutureStub>() {
        @java.lang.Override
        public MetaServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetaServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub bound to the given channel with default call options.
    return MetaServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: each call has an overridable method whose default fails with
   * UNIMPLEMENTED, and bindService registers all 35 with the server. A subclass overrides only the
   * calls it serves; the others stay registered but reject requests.
   */
  public static abstract class MetaServiceImplBase implements io.grpc.BindableService {

    /**
     * Override to serve GetTransactionTs. A unary handler should call onNext once with a ReplyMsg
     * and then onCompleted, or call onError on failure.
     */
    public void getTransactionTs(meta.Meta.GetTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      // The default ignores the request and fails the call with status UNIMPLEMENTED, naming
      // meta.MetaService/GetTransactionTs, so a client gets a clear error rather than a hang.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionTsMethod(), responseObserver);
    }

    /**
     * Override to serve GetMinReadTs; it is reached from MethodHandlers case
     * METHODID_GET_MIN_READ_TS with a MinReadTsMsg.
     */
    public void getMinReadTs(meta.Meta.MinReadTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMinReadTsMethod(), responseObserver);
    }

    /**
     * Override to serve RegisterTransactionTs; the default, like every default here, reports
     * UNIMPLEMENTED.
     */
    public void registerTransactionTs(meta.Meta.TransactionTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterTransactionTsMethod(), responseObserver);
    }

    /**
     * Override to serve UnregisterTransactionTs, which receives a BatchTransactionTsMsg.
     */
    public void unregisterTransactionTs(meta.Meta.BatchTransactionTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnregisterTransactionTsMethod(), responseObserver);
    }

    /**
     * Override to serve RegisterNode; the reply must be a ClusterInfoMsg.
     */
    public void registerNode(meta.Meta.NodeInfoMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ClusterInfoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterNodeMethod(), responseObserver);
    }

    /**
     * Override to serve SyncHeartbeat. A successful reply is an Empty message (for example
     * Empty.getDefaultInstance()) followed by onCompleted.
     */
    public void syncHeartbeat(meta.Meta.NodeInfoMsg request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSyncHeartbeatMethod(), responseObserver);
    }

    /**
     * Override to serve GetTso with a TsoResponse.
     */
    public void getTso(meta.Meta.TsoRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.TsoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTsoMethod(), responseObserver);
    }

    /**
     * Override to serve GetClusterInfo; it shares the ClusterInfoMsg reply type with registerNode.
     */
    public void getClusterInfo(meta.Meta.ClusterInfoRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.ClusterInfoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetClusterInfoMethod(), responseObserver);
    }

    /**
     * Override to serve GetGraphInfo with a GraphInfoMsg.
     */
    public void getGraphInfo(meta.Meta.GraphInfoRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GraphInfoMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGraphInfoMethod(), responseObserver);
    }

    /**
     * Override to serve GetAllNodes with a GetAllNodesResponse.
     */
    public void getAllNodes(meta.Meta.GetAllNodesRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetAllNodesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllNodesMethod(), responseObserver);
    }

    /**
     * Override to serve GetNode with a GetNodeResponse.
     */
    public void getNode(meta.Meta.GetNodeRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNodeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNodeMethod(), responseObserver);
    }

    /**
     * Override to serve UpdateNode with an UpdateNodeResponse.
     */
    public void updateNode(meta.Meta.UpdateNodeRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.UpdateNodeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateNodeMethod(), responseObserver);
    }

    /**
     * Override to serve DeleteNode with a DeleteNodeResponse.
     */
    public void deleteNode(meta.Meta.DeleteNodeRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.DeleteNodeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteNodeMethod(), responseObserver);
    }

    /**
     * Override to serve AddNewJob. It receives the same JobSpecMsg type as putJobSpec, but only
     * requests sent to meta.MetaService/AddNewJob arrive here.
     */
    public void addNewJob(meta.Meta.JobSpecMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddNewJobMethod(), responseObserver);
    }

    /**
     * Override to serve PutJobSpec; it is routed by its own handler id even though its message
     * types match addNewJob.
     */
    public void putJobSpec(meta.Meta.JobSpecMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutJobSpecMethod(), responseObserver);
    }

    /**
     * Override to serve PutJobStatus, which receives a JobStatusMsg and replies with ReplyMsg.
     */
    public void putJobStatus(meta.Meta.JobStatusMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutJobStatusMethod(), responseObserver);
    }

    /**
     * Override to serve DeleteJob, which receives a JobBaseInfoMsg.
     */
    public void deleteJob(meta.Meta.JobBaseInfoMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteJobMethod(), responseObserver);
    }

    /**
     * Override to serve GetJobStatus with a GetJobStatusResponse.
     */
    public void getJobStatus(meta.Meta.GetJobStatusRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetJobStatusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetJobStatusMethod(), responseObserver);
    }

    /**
     * Override to serve GetNextGraphId with a GetNextGraphIdResponse.
     */
    public void getNextGraphId(meta.Meta.GetNextGraphIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextGraphIdResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNextGraphIdMethod(), responseObserver);
    }

    /**
     * Override to serve GetNextJobId with a GetNextJobIdResponse.
     */
    public void getNextJobId(meta.Meta.GetNextJobIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextJobIdResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNextJobIdMethod(), responseObserver);
    }

    /**
     * Override to serve GetNextGraphObjectId with a GetNextGraphObjectIdResponse.
     */
    public void getNextGraphObjectId(meta.Meta.GetNextGraphObjectIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextGraphObjectIdResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNextGraphObjectIdMethod(), responseObserver);
    }

    /**
     * Override to serve GetNextFieldId with a GetNextFieldIdResponse.
     */
    public void getNextFieldId(meta.Meta.GetNextFieldIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextFieldIdResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNextFieldIdMethod(), responseObserver);
    }

    /**
     * Override to serve GetElementTypesWithKey with a GetElementTypesWithKeyResponse.
     */
    public void getElementTypesWithKey(meta.Meta.GetElementTypesWithKeyRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetElementTypesWithKeyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetElementTypesWithKeyMethod(), responseObserver);
    }

    /**
     * Override to serve GetPeerStatusInfos with a GetPeerStatusInfosResponse.
     */
    public void getPeerStatusInfos(meta.Meta.GetPeerStatusInfosRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetPeerStatusInfosResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPeerStatusInfosMethod(), responseObserver);
    }

    /**
     * Override to serve GetPeerStatus with a GetPeerStatusResponse.
     */
    public void getPeerStatus(meta.Meta.GetPeerStatusRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetPeerStatusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPeerStatusMethod(), responseObserver);
    }

    /**
     * Override to serve GetStandaloneJobSpec with a GetStandaloneJobSpecResponse.
     */
    public void getStandaloneJobSpec(meta.Meta.GetStandaloneJobSpecRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetStandaloneJobSpecResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetStandaloneJobSpecMethod(), responseObserver);
    }

    /**
     * Override to serve GetAllJobSpec with a GetAllJobSpecResponse.
     */
    public void getAllJobSpec(meta.Meta.GetAllJobSpecRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetAllJobSpecResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllJobSpecMethod(), responseObserver);
    }

    /**
     * Override to serve PutPartitionRaftPeer with a PutPartitionRaftPeerResponse.
     */
    public void putPartitionRaftPeer(meta.Meta.PutPartitionRaftPeerRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.PutPartitionRaftPeerResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutPartitionRaftPeerMethod(), responseObserver);
    }

    /**
     * Override to serve GetPartitions with a GetPartitionsResponse.
     */
    public void getPartitions(meta.Meta.GetPartitionsRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetPartitionsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPartitionsMethod(), responseObserver);
    }

    /**
     * Override to serve GetAllGraphs with a GetAllGraphsResponse.
     */
    public void getAllGraphs(meta.Meta.GetAllGraphsRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetAllGraphsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllGraphsMethod(), responseObserver);
    }

    /**
     * Override to serve DoesGraphExist with a DoesGraphExistResponse.
     */
    public void doesGraphExist(meta.Meta.DoesGraphExistRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.DoesGraphExistResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDoesGraphExistMethod(), responseObserver);
    }

    /**
     * Override to serve UpdatePartitionLeader with an UpdatePartitionLeaderResponse.
     */
    public void updatePartitionLeader(meta.Meta.UpdatePartitionLeaderRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.UpdatePartitionLeaderResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePartitionLeaderMethod(), responseObserver);
    }

    /**
     * Override to serve UpdatePeer with an UpdatePeerResponse.
     */
    public void updatePeer(meta.Meta.UpdatePeerRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.UpdatePeerResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePeerMethod(), responseObserver);
    }

    /**
     * Override to serve DeletePartitionRaftPeer with a DeletePartitionRaftPeerResponse.
     */
    public void deletePartitionRaftPeer(meta.Meta.DeletePartitionRaftPeerRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.DeletePartitionRaftPeerResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeletePartitionRaftPeerMethod(), responseObserver);
    }

    /**
     * Override to serve GetConfigFromMeta with a ConfigFromMetaResponse; the default is
     * UNIMPLEMENTED, as for every call here.
     */
    public void getConfigFromMeta(meta.Meta.ConfigFromMetaRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.ConfigFromMetaResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConfigFromMetaMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring: the server always gets all 35 calls, each
     * bound to this instance through a MethodHandlers object that carries its id.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from the shared service descriptor. The definition builder checks that every method
      // in it has exactly one binding here and that each bound descriptor is the same instance,
      // which the cached getters guarantee. Each addMethod wraps a MethodHandlers in
      // asyncUnaryCall, and the id passed must belong to the same call as the descriptor beside
      // it, because the handler's switch uses that id to pick the override.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetTransactionTsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetTsMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_GET_TRANSACTION_TS)))
          .addMethod(
            getGetMinReadTsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.MinReadTsMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_GET_MIN_READ_TS)))
          .addMethod(
            getRegisterTransactionTsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.TransactionTsMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_REGISTER_TRANSACTION_TS)))
          .addMethod(
            getUnregisterTransactionTsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.BatchTransactionTsMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_UNREGISTER_TRANSACTION_TS)))
          .addMethod(
            getRegisterNodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.NodeInfoMsg,
                meta.Meta.ClusterInfoMsg>(
                  this, METHODID_REGISTER_NODE)))
          .addMethod(
            getSyncHeartbeatMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.NodeInfoMsg,
                com.google.protobuf.Empty>(
                  this, METHODID_SYNC_HEARTBEAT)))
          .addMethod(
            getGetTsoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.TsoRequest,
                meta.Meta.TsoResponse>(
                  this, METHODID_GET_TSO)))
          .addMethod(
            getGetClusterInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.ClusterInfoRequest,
                meta.Meta.ClusterInfoMsg>(
                  this, METHODID_GET_CLUSTER_INFO)))
          .addMethod(
            getGetGraphInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GraphInfoRequest,
                meta.Meta.GraphInfoMsg>(
                  this, METHODID_GET_GRAPH_INFO)))
          .addMethod(
            getGetAllNodesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetAllNodesRequest,
                meta.Meta.GetAllNodesResponse>(
                  this, METHODID_GET_ALL_NODES)))
          .addMethod(
            getGetNodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetNodeRequest,
                meta.Meta.GetNodeResponse>(
                  this, METHODID_GET_NODE)))
          .addMethod(
            getUpdateNodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.UpdateNodeRequest,
                meta.Meta.UpdateNodeResponse>(
                  this, METHODID_UPDATE_NODE)))
          .addMethod(
            getDeleteNodeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.DeleteNodeRequest,
                meta.Meta.DeleteNodeResponse>(
                  this, METHODID_DELETE_NODE)))
          .addMethod(
            getAddNewJobMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.JobSpecMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_ADD_NEW_JOB)))
          .addMethod(
            getPutJobSpecMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.JobSpecMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_PUT_JOB_SPEC)))
          .addMethod(
            getPutJobStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.JobStatusMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_PUT_JOB_STATUS)))
          .addMethod(
            getDeleteJobMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.JobBaseInfoMsg,
                meta.Meta.ReplyMsg>(
                  this, METHODID_DELETE_JOB)))
          .addMethod(
            getGetJobStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetJobStatusRequest,
                meta.Meta.GetJobStatusResponse>(
                  this, METHODID_GET_JOB_STATUS)))
          .addMethod(
            getGetNextGraphIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetNextGraphIdRequest,
                meta.Meta.GetNextGraphIdResponse>(
                  this, METHODID_GET_NEXT_GRAPH_ID)))
          .addMethod(
            getGetNextJobIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetNextJobIdRequest,
                meta.Meta.GetNextJobIdResponse>(
                  this, METHODID_GET_NEXT_JOB_ID)))
          .addMethod(
            getGetNextGraphObjectIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetNextGraphObjectIdRequest,
                meta.Meta.GetNextGraphObjectIdResponse>(
                  this, METHODID_GET_NEXT_GRAPH_OBJECT_ID)))
          .addMethod(
            getGetNextFieldIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetNextFieldIdRequest,
                meta.Meta.GetNextFieldIdResponse>(
                  this, METHODID_GET_NEXT_FIELD_ID)))
          .addMethod(
            getGetElementTypesWithKeyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetElementTypesWithKeyRequest,
                meta.Meta.GetElementTypesWithKeyResponse>(
                  this, METHODID_GET_ELEMENT_TYPES_WITH_KEY)))
          .addMethod(
            getGetPeerStatusInfosMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetPeerStatusInfosRequest,
                meta.Meta.GetPeerStatusInfosResponse>(
                  this, METHODID_GET_PEER_STATUS_INFOS)))
          .addMethod(
            getGetPeerStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetPeerStatusRequest,
                meta.Meta.GetPeerStatusResponse>(
                  this, METHODID_GET_PEER_STATUS)))
          .addMethod(
            getGetStandaloneJobSpecMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetStandaloneJobSpecRequest,
                meta.Meta.GetStandaloneJobSpecResponse>(
                  this, METHODID_GET_STANDALONE_JOB_SPEC)))
          .addMethod(
            getGetAllJobSpecMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetAllJobSpecRequest,
                meta.Meta.GetAllJobSpecResponse>(
                  this, METHODID_GET_ALL_JOB_SPEC)))
          .addMethod(
            getPutPartitionRaftPeerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.PutPartitionRaftPeerRequest,
                meta.Meta.PutPartitionRaftPeerResponse>(
                  this, METHODID_PUT_PARTITION_RAFT_PEER)))
          .addMethod(
            getGetPartitionsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetPartitionsRequest,
                meta.Meta.GetPartitionsResponse>(
                  this, METHODID_GET_PARTITIONS)))
          .addMethod(
            getGetAllGraphsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.GetAllGraphsRequest,
                meta.Meta.GetAllGraphsResponse>(
                  this, METHODID_GET_ALL_GRAPHS)))
          .addMethod(
            getDoesGraphExistMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.DoesGraphExistRequest,
                meta.Meta.DoesGraphExistResponse>(
                  this, METHODID_DOES_GRAPH_EXIST)))
          .addMethod(
            getUpdatePartitionLeaderMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.UpdatePartitionLeaderRequest,
                meta.Meta.UpdatePartitionLeaderResponse>(
                  this, METHODID_UPDATE_PARTITION_LEADER)))
          .addMethod(
            getUpdatePeerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.UpdatePeerRequest,
                meta.Meta.UpdatePeerResponse>(
                  this, METHODID_UPDATE_PEER)))
          .addMethod(
            getDeletePartitionRaftPeerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.DeletePartitionRaftPeerRequest,
                meta.Meta.DeletePartitionRaftPeerResponse>(
                  this, METHODID_DELETE_PARTITION_RAFT_PEER)))
          .addMethod(
            getGetConfigFromMetaMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                meta.Meta.ConfigFromMetaRequest,
                meta.Meta.ConfigFromMetaResponse>(
                  this, METHODID_GET_CONFIG_FROM_META)))
          .build();
    }
  }

  /**
   * Callback-style client: each call returns at once and delivers its outcome to the
   * StreamObserver the caller supplies.
   */
  public static final class MetaServiceStub extends io.grpc.stub.AbstractAsyncStub<MetaServiceStub> {
    /**
     * Private, so instances come only from MetaServiceGrpc.newStub or from build on an existing
     * stub.
     */
    private MetaServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The channel and call options are kept by the base stub and read back through getChannel
      // and getCallOptions on each call.
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with… method derives a copy with changed CallOptions;
     * the original stub keeps its own options.
     */
    @java.lang.Override
    protected MetaServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a new stub of this exact type so derived copies keep the MetaService methods.
      return new MetaServiceStub(channel, callOptions);
    }

    /**
     * Starts a GetTransactionTs call. The observer receives one ReplyMsg followed by onCompleted,
     * or onError with the failure status.
     */
    public void getTransactionTs(meta.Meta.GetTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      // A new ClientCall is created per invocation from the shared descriptor and the stub's
      // current options, so deadlines set through with… methods apply here.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionTsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetMinReadTs; the reply arrives as a ReplyMsg on responseObserver.
     */
    public void getMinReadTs(meta.Meta.MinReadTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMinReadTsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async RegisterTransactionTs; the reply arrives as a ReplyMsg.
     */
    public void registerTransactionTs(meta.Meta.TransactionTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterTransactionTsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UnregisterTransactionTs sending a BatchTransactionTsMsg.
     */
    public void unregisterTransactionTs(meta.Meta.BatchTransactionTsMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnregisterTransactionTsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async RegisterNode; the observer receives a ClusterInfoMsg.
     */
    public void registerNode(meta.Meta.NodeInfoMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ClusterInfoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterNodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async SyncHeartbeat; the observer receives an Empty on success, so only completion or error
     * carries meaning.
     */
    public void syncHeartbeat(meta.Meta.NodeInfoMsg request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSyncHeartbeatMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetTso delivering a TsoResponse.
     */
    public void getTso(meta.Meta.TsoRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.TsoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTsoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetClusterInfo delivering a ClusterInfoMsg.
     */
    public void getClusterInfo(meta.Meta.ClusterInfoRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.ClusterInfoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetClusterInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetGraphInfo delivering a GraphInfoMsg.
     */
    public void getGraphInfo(meta.Meta.GraphInfoRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GraphInfoMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGraphInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetAllNodes delivering a GetAllNodesResponse.
     */
    public void getAllNodes(meta.Meta.GetAllNodesRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetAllNodesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAllNodesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetNode delivering a GetNodeResponse.
     */
    public void getNode(meta.Meta.GetNodeRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNodeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdateNode delivering an UpdateNodeResponse.
     */
    public void updateNode(meta.Meta.UpdateNodeRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.UpdateNodeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateNodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DeleteNode delivering a DeleteNodeResponse.
     */
    public void deleteNode(meta.Meta.DeleteNodeRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.DeleteNodeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteNodeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async AddNewJob; it uses the AddNewJob descriptor, not PutJobSpec's, although the request
     * type is the same.
     */
    public void addNewJob(meta.Meta.JobSpecMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddNewJobMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async PutJobSpec; the same JobSpecMsg type as addNewJob, but sent to
     * meta.MetaService/PutJobSpec.
     */
    public void putJobSpec(meta.Meta.JobSpecMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutJobSpecMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async PutJobStatus sending a JobStatusMsg.
     */
    public void putJobStatus(meta.Meta.JobStatusMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutJobStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DeleteJob sending a JobBaseInfoMsg.
     */
    public void deleteJob(meta.Meta.JobBaseInfoMsg request,
        io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteJobMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetJobStatus delivering a GetJobStatusResponse.
     */
    public void getJobStatus(meta.Meta.GetJobStatusRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetJobStatusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJobStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetNextGraphId delivering a GetNextGraphIdResponse.
     */
    public void getNextGraphId(meta.Meta.GetNextGraphIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextGraphIdResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNextGraphIdMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetNextJobId delivering a GetNextJobIdResponse.
     */
    public void getNextJobId(meta.Meta.GetNextJobIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextJobIdResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNextJobIdMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetNextGraphObjectId delivering a GetNextGraphObjectIdResponse.
     */
    public void getNextGraphObjectId(meta.Meta.GetNextGraphObjectIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextGraphObjectIdResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNextGraphObjectIdMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetNextFieldId delivering a GetNextFieldIdResponse.
     */
    public void getNextFieldId(meta.Meta.GetNextFieldIdRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetNextFieldIdResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNextFieldIdMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetElementTypesWithKey delivering a GetElementTypesWithKeyResponse.
     */
    public void getElementTypesWithKey(meta.Meta.GetElementTypesWithKeyRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetElementTypesWithKeyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetElementTypesWithKeyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetPeerStatusInfos delivering a GetPeerStatusInfosResponse.
     */
    public void getPeerStatusInfos(meta.Meta.GetPeerStatusInfosRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetPeerStatusInfosResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPeerStatusInfosMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetPeerStatus delivering a GetPeerStatusResponse.
     */
    public void getPeerStatus(meta.Meta.GetPeerStatusRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetPeerStatusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPeerStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetStandaloneJobSpec delivering a GetStandaloneJobSpecResponse.
     */
    public void getStandaloneJobSpec(meta.Meta.GetStandaloneJobSpecRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetStandaloneJobSpecResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetStandaloneJobSpecMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetAllJobSpec delivering a GetAllJobSpecResponse.
     */
    public void getAllJobSpec(meta.Meta.GetAllJobSpecRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetAllJobSpecResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAllJobSpecMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async PutPartitionRaftPeer delivering a PutPartitionRaftPeerResponse.
     */
    public void putPartitionRaftPeer(meta.Meta.PutPartitionRaftPeerRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.PutPartitionRaftPeerResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutPartitionRaftPeerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetPartitions delivering a GetPartitionsResponse.
     */
    public void getPartitions(meta.Meta.GetPartitionsRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetPartitionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPartitionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetAllGraphs delivering a GetAllGraphsResponse.
     */
    public void getAllGraphs(meta.Meta.GetAllGraphsRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.GetAllGraphsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAllGraphsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DoesGraphExist delivering a DoesGraphExistResponse.
     */
    public void doesGraphExist(meta.Meta.DoesGraphExistRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.DoesGraphExistResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoesGraphExistMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdatePartitionLeader delivering an UpdatePartitionLeaderResponse.
     */
    public void updatePartitionLeader(meta.Meta.UpdatePartitionLeaderRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.UpdatePartitionLeaderResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePartitionLeaderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async UpdatePeer delivering an UpdatePeerResponse.
     */
    public void updatePeer(meta.Meta.UpdatePeerRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.UpdatePeerResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePeerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DeletePartitionRaftPeer delivering a DeletePartitionRaftPeerResponse.
     */
    public void deletePartitionRaftPeer(meta.Meta.DeletePartitionRaftPeerRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.DeletePartitionRaftPeerResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeletePartitionRaftPeerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async GetConfigFromMeta delivering a ConfigFromMetaResponse; the last of the 35 async
     * methods.
     */
    public void getConfigFromMeta(meta.Meta.ConfigFromMetaRequest request,
        io.grpc.stub.StreamObserver<meta.Meta.ConfigFromMetaResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConfigFromMetaMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method waits on the calling thread and either returns the reply or
   * throws StatusRuntimeException carrying the failure status.
   */
  public static final class MetaServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MetaServiceBlockingStub> {
    /**
     * Private; obtained through newBlockingStub or through build when deriving a copy with new
     * options.
     */
    private MetaServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub's with… methods to make a blocking stub with changed CallOptions.
     */
    @java.lang.Override
    protected MetaServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MetaServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the GetTransactionTs reply arrives and returns the ReplyMsg; a deadline set on
     * the stub bounds the wait.
     */
    public meta.Meta.ReplyMsg getTransactionTs(meta.Meta.GetTsMsg request) {
      // blockingUnaryCall takes the channel, descriptor, options and request, and creates and
      // drives the call itself.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTransactionTsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetMinReadTs returning a ReplyMsg.
     */
    public meta.Meta.ReplyMsg getMinReadTs(meta.Meta.MinReadTsMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMinReadTsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking RegisterTransactionTs returning a ReplyMsg.
     */
    public meta.Meta.ReplyMsg registerTransactionTs(meta.Meta.TransactionTsMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterTransactionTsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UnregisterTransactionTs returning a ReplyMsg.
     */
    public meta.Meta.ReplyMsg unregisterTransactionTs(meta.Meta.BatchTransactionTsMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnregisterTransactionTsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking RegisterNode returning the ClusterInfoMsg reply.
     */
    public meta.Meta.ClusterInfoMsg registerNode(meta.Meta.NodeInfoMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterNodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SyncHeartbeat; the returned Empty carries no fields, so a normal return itself
     * signals success.
     */
    public com.google.protobuf.Empty syncHeartbeat(meta.Meta.NodeInfoMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSyncHeartbeatMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetTso returning a TsoResponse.
     */
    public meta.Meta.TsoResponse getTso(meta.Meta.TsoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTsoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetClusterInfo returning a ClusterInfoMsg.
     */
    public meta.Meta.ClusterInfoMsg getClusterInfo(meta.Meta.ClusterInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetClusterInfoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetGraphInfo returning a GraphInfoMsg.
     */
    public meta.Meta.GraphInfoMsg getGraphInfo(meta.Meta.GraphInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetGraphInfoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetAllNodes returning a GetAllNodesResponse.
     */
    public meta.Meta.GetAllNodesResponse getAllNodes(meta.Meta.GetAllNodesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAllNodesMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetNode returning a GetNodeResponse.
     */
    public meta.Meta.GetNodeResponse getNode(meta.Meta.GetNodeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdateNode returning an UpdateNodeResponse.
     */
    public meta.Meta.UpdateNodeResponse updateNode(meta.Meta.UpdateNodeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateNodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeleteNode returning a DeleteNodeResponse.
     */
    public meta.Meta.DeleteNodeResponse deleteNode(meta.Meta.DeleteNodeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteNodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AddNewJob returning a ReplyMsg.
     */
    public meta.Meta.ReplyMsg addNewJob(meta.Meta.JobSpecMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddNewJobMethod(), getCallOptions(), request);
    }

    /**
     * Blocking PutJobSpec returning a ReplyMsg; same signature as addNewJob but a different
     * descriptor.
     */
    public meta.Meta.ReplyMsg putJobSpec(meta.Meta.JobSpecMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutJobSpecMethod(), getCallOptions(), request);
    }

    /**
     * Blocking PutJobStatus returning a ReplyMsg.
     */
    public meta.Meta.ReplyMsg putJobStatus(meta.Meta.JobStatusMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutJobStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeleteJob returning a ReplyMsg.
     */
    public meta.Meta.ReplyMsg deleteJob(meta.Meta.JobBaseInfoMsg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteJobMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetJobStatus returning a GetJobStatusResponse.
     */
    public meta.Meta.GetJobStatusResponse getJobStatus(meta.Meta.GetJobStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJobStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetNextGraphId returning a GetNextGraphIdResponse.
     */
    public meta.Meta.GetNextGraphIdResponse getNextGraphId(meta.Meta.GetNextGraphIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNextGraphIdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetNextJobId returning a GetNextJobIdResponse.
     */
    public meta.Meta.GetNextJobIdResponse getNextJobId(meta.Meta.GetNextJobIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNextJobIdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetNextGraphObjectId returning a GetNextGraphObjectIdResponse.
     */
    public meta.Meta.GetNextGraphObjectIdResponse getNextGraphObjectId(meta.Meta.GetNextGraphObjectIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNextGraphObjectIdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetNextFieldId returning a GetNextFieldIdResponse.
     */
    public meta.Meta.GetNextFieldIdResponse getNextFieldId(meta.Meta.GetNextFieldIdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNextFieldIdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetElementTypesWithKey returning a GetElementTypesWithKeyResponse.
     */
    public meta.Meta.GetElementTypesWithKeyResponse getElementTypesWithKey(meta.Meta.GetElementTypesWithKeyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetElementTypesWithKeyMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetPeerStatusInfos returning a GetPeerStatusInfosResponse.
     */
    public meta.Meta.GetPeerStatusInfosResponse getPeerStatusInfos(meta.Meta.GetPeerStatusInfosRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPeerStatusInfosMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetPeerStatus returning a GetPeerStatusResponse.
     */
    public meta.Meta.GetPeerStatusResponse getPeerStatus(meta.Meta.GetPeerStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPeerStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetStandaloneJobSpec returning a GetStandaloneJobSpecResponse.
     */
    public meta.Meta.GetStandaloneJobSpecResponse getStandaloneJobSpec(meta.Meta.GetStandaloneJobSpecRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetStandaloneJobSpecMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetAllJobSpec returning a GetAllJobSpecResponse.
     */
    public meta.Meta.GetAllJobSpecResponse getAllJobSpec(meta.Meta.GetAllJobSpecRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAllJobSpecMethod(), getCallOptions(), request);
    }

    /**
     * Blocking PutPartitionRaftPeer returning a PutPartitionRaftPeerResponse.
     */
    public meta.Meta.PutPartitionRaftPeerResponse putPartitionRaftPeer(meta.Meta.PutPartitionRaftPeerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutPartitionRaftPeerMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetPartitions returning a GetPartitionsResponse.
     */
    public meta.Meta.GetPartitionsResponse getPartitions(meta.Meta.GetPartitionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPartitionsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetAllGraphs returning a GetAllGraphsResponse.
     */
    public meta.Meta.GetAllGraphsResponse getAllGraphs(meta.Meta.GetAllGraphsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAllGraphsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DoesGraphExist returning a DoesGraphExistResponse.
     */
    public meta.Meta.DoesGraphExistResponse doesGraphExist(meta.Meta.DoesGraphExistRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDoesGraphExistMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdatePartitionLeader returning an UpdatePartitionLeaderResponse.
     */
    public meta.Meta.UpdatePartitionLeaderResponse updatePartitionLeader(meta.Meta.UpdatePartitionLeaderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePartitionLeaderMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UpdatePeer returning an UpdatePeerResponse.
     */
    public meta.Meta.UpdatePeerResponse updatePeer(meta.Meta.UpdatePeerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePeerMethod(), getCallOptions(), request);
    }

    /**
     * Blocking DeletePartitionRaftPeer returning a DeletePartitionRaftPeerResponse.
     */
    public meta.Meta.DeletePartitionRaftPeerResponse deletePartitionRaftPeer(meta.Meta.DeletePartitionRaftPeerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeletePartitionRaftPeerMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetConfigFromMeta returning a ConfigFromMetaResponse.
     */
    public meta.Meta.ConfigFromMetaResponse getConfigFromMeta(meta.Meta.ConfigFromMetaRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetConfigFromMetaMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each method starts the call and returns a ListenableFuture that completes
   * with the reply or fails with the call's status; cancelling the future cancels the call.
   */
  public static final class MetaServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MetaServiceFutureStub> {
    /**
     * Private; obtained through newFutureStub or through build.
     */
    private MetaServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with… methods create future stubs with changed CallOptions.
     */
    @java.lang.Override
    protected MetaServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MetaServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts GetTransactionTs and returns a future of its ReplyMsg without waiting.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> getTransactionTs(
        meta.Meta.GetTsMsg request) {
      // futureUnaryCall sends the single request on a fresh ClientCall and completes the returned
      // future from the call's outcome.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTransactionTsMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetMinReadTs ReplyMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> getMinReadTs(
        meta.Meta.MinReadTsMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMinReadTsMethod(), getCallOptions()), request);
    }

    /**
     * Future of the RegisterTransactionTs ReplyMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> registerTransactionTs(
        meta.Meta.TransactionTsMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterTransactionTsMethod(), getCallOptions()), request);
    }

    /**
     * Future of the UnregisterTransactionTs ReplyMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> unregisterTransactionTs(
        meta.Meta.BatchTransactionTsMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnregisterTransactionTsMethod(), getCallOptions()), request);
    }

    /**
     * Future of the RegisterNode ClusterInfoMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ClusterInfoMsg> registerNode(
        meta.Meta.NodeInfoMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterNodeMethod(), getCallOptions()), request);
    }

    /**
     * Future of the SyncHeartbeat Empty; its completion, not its value, is what tells the caller
     * the call succeeded.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> syncHeartbeat(
        meta.Meta.NodeInfoMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSyncHeartbeatMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetTso TsoResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.TsoResponse> getTso(
        meta.Meta.TsoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTsoMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetClusterInfo ClusterInfoMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ClusterInfoMsg> getClusterInfo(
        meta.Meta.ClusterInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetClusterInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetGraphInfo GraphInfoMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GraphInfoMsg> getGraphInfo(
        meta.Meta.GraphInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGraphInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetAllNodes response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetAllNodesResponse> getAllNodes(
        meta.Meta.GetAllNodesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAllNodesMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetNode response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetNodeResponse> getNode(
        meta.Meta.GetNodeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNodeMethod(), getCallOptions()), request);
    }

    /**
     * Future of the UpdateNode response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.UpdateNodeResponse> updateNode(
        meta.Meta.UpdateNodeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateNodeMethod(), getCallOptions()), request);
    }

    /**
     * Future of the DeleteNode response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.DeleteNodeResponse> deleteNode(
        meta.Meta.DeleteNodeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteNodeMethod(), getCallOptions()), request);
    }

    /**
     * Future of the AddNewJob ReplyMsg, sent to meta.MetaService/AddNewJob.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> addNewJob(
        meta.Meta.JobSpecMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddNewJobMethod(), getCallOptions()), request);
    }

    /**
     * Future of the PutJobSpec ReplyMsg, sent to meta.MetaService/PutJobSpec.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> putJobSpec(
        meta.Meta.JobSpecMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutJobSpecMethod(), getCallOptions()), request);
    }

    /**
     * Future of the PutJobStatus ReplyMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> putJobStatus(
        meta.Meta.JobStatusMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutJobStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future of the DeleteJob ReplyMsg.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ReplyMsg> deleteJob(
        meta.Meta.JobBaseInfoMsg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteJobMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetJobStatus response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetJobStatusResponse> getJobStatus(
        meta.Meta.GetJobStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJobStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetNextGraphId response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetNextGraphIdResponse> getNextGraphId(
        meta.Meta.GetNextGraphIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNextGraphIdMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetNextJobId response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetNextJobIdResponse> getNextJobId(
        meta.Meta.GetNextJobIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNextJobIdMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetNextGraphObjectId response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetNextGraphObjectIdResponse> getNextGraphObjectId(
        meta.Meta.GetNextGraphObjectIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNextGraphObjectIdMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetNextFieldId response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetNextFieldIdResponse> getNextFieldId(
        meta.Meta.GetNextFieldIdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNextFieldIdMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetElementTypesWithKey response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetElementTypesWithKeyResponse> getElementTypesWithKey(
        meta.Meta.GetElementTypesWithKeyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetElementTypesWithKeyMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetPeerStatusInfos response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetPeerStatusInfosResponse> getPeerStatusInfos(
        meta.Meta.GetPeerStatusInfosRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPeerStatusInfosMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetPeerStatus response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetPeerStatusResponse> getPeerStatus(
        meta.Meta.GetPeerStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPeerStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetStandaloneJobSpec response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetStandaloneJobSpecResponse> getStandaloneJobSpec(
        meta.Meta.GetStandaloneJobSpecRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetStandaloneJobSpecMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetAllJobSpec response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetAllJobSpecResponse> getAllJobSpec(
        meta.Meta.GetAllJobSpecRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAllJobSpecMethod(), getCallOptions()), request);
    }

    /**
     * Future of the PutPartitionRaftPeer response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.PutPartitionRaftPeerResponse> putPartitionRaftPeer(
        meta.Meta.PutPartitionRaftPeerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutPartitionRaftPeerMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetPartitions response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetPartitionsResponse> getPartitions(
        meta.Meta.GetPartitionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPartitionsMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetAllGraphs response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.GetAllGraphsResponse> getAllGraphs(
        meta.Meta.GetAllGraphsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAllGraphsMethod(), getCallOptions()), request);
    }

    /**
     * Future of the DoesGraphExist response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.DoesGraphExistResponse> doesGraphExist(
        meta.Meta.DoesGraphExistRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDoesGraphExistMethod(), getCallOptions()), request);
    }

    /**
     * Future of the UpdatePartitionLeader response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.UpdatePartitionLeaderResponse> updatePartitionLeader(
        meta.Meta.UpdatePartitionLeaderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePartitionLeaderMethod(), getCallOptions()), request);
    }

    /**
     * Future of the UpdatePeer response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.UpdatePeerResponse> updatePeer(
        meta.Meta.UpdatePeerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePeerMethod(), getCallOptions()), request);
    }

    /**
     * Future of the DeletePartitionRaftPeer response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.DeletePartitionRaftPeerResponse> deletePartitionRaftPeer(
        meta.Meta.DeletePartitionRaftPeerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeletePartitionRaftPeerMethod(), getCallOptions()), request);
    }

    /**
     * Future of the GetConfigFromMeta response.
     */
    public com.google.common.util.concurrent.ListenableFuture<meta.Meta.ConfigFromMetaResponse> getConfigFromMeta(
        meta.Meta.ConfigFromMetaRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConfigFromMetaMethod(), getCallOptions()), request);
    }
  }

  /**
   * The dispatch ids run from 0 to 34, one per call, in the same order as the descriptors. They
   * are used only inside this class, so they never travel on the wire. Each must be unique,
   * because two equal values would be duplicate case labels in the handler switch and would not
   * compile.
   */
  private static final int METHODID_GET_TRANSACTION_TS = 0;
  private static final int METHODID_GET_MIN_READ_TS = 1;
  private static final int METHODID_REGISTER_TRANSACTION_TS = 2;
  private static final int METHODID_UNREGISTER_TRANSACTION_TS = 3;
  /**
   * Ids 4 and 5 both handle NodeInfoMsg requests, so the id is what separates registerNode from
   * syncHeartbeat at dispatch time.
   */
  private static final int METHODID_REGISTER_NODE = 4;
  private static final int METHODID_SYNC_HEARTBEAT = 5;
  private static final int METHODID_GET_TSO = 6;
  private static final int METHODID_GET_CLUSTER_INFO = 7;
  private static final int METHODID_GET_GRAPH_INFO = 8;
  private static final int METHODID_GET_ALL_NODES = 9;
  private static final int METHODID_GET_NODE = 10;
  private static final int METHODID_UPDATE_NODE = 11;
  private static final int METHODID_DELETE_NODE = 12;
  /**
   * Ids 13 and 14 both take JobSpecMsg and return ReplyMsg. If they were swapped in bindService,
   * requests would reach the wrong override without any cast error.
   */
  private static final int METHODID_ADD_NEW_JOB = 13;
  private static final int METHODID_PUT_JOB_SPEC = 14;
  private static final int METHODID_PUT_JOB_STATUS = 15;
  private static final int METHODID_DELETE_JOB = 16;
  private static final int METHODID_GET_JOB_STATUS = 17;
  private static final int METHODID_GET_NEXT_GRAPH_ID = 18;
  private static final int METHODID_GET_NEXT_JOB_ID = 19;
  private static final int METHODID_GET_NEXT_GRAPH_OBJECT_ID = 20;
  private static final int METHODID_GET_NEXT_FIELD_ID = 21;
  private static final int METHODID_GET_ELEMENT_TYPES_WITH_KEY = 22;
  private static final int METHODID_GET_PEER_STATUS_INFOS = 23;
  private static final int METHODID_GET_PEER_STATUS = 24;
  private static final int METHODID_GET_STANDALONE_JOB_SPEC = 25;
  private static final int METHODID_GET_ALL_JOB_SPEC = 26;
  private static final int METHODID_PUT_PARTITION_RAFT_PEER = 27;
  private static final int METHODID_GET_PARTITIONS = 28;
  private static final int METHODID_GET_ALL_GRAPHS = 29;
  private static final int METHODID_DOES_GRAPH_EXIST = 30;
  private static final int METHODID_UPDATE_PARTITION_LEADER = 31;
  private static final int METHODID_UPDATE_PEER = 32;
  private static final int METHODID_DELETE_PARTITION_RAFT_PEER = 33;
  /**
   * The highest id, 34, gives 35 ids in total, matching the 35 descriptors added in
   * getServiceDescriptor and bindService.
   */
  private static final int METHODID_GET_CONFIG_FROM_META = 34;

  /**
   * Adapter that bindService passes to ServerCalls. It implements all four call-shape interfaces,
   * but the unary invoke is the one that does the work, routing by methodId to the override in
   * serviceImpl.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object that receives every call routed through this handler; it is set once in
     * the constructor.
     */
    private final MetaServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, chosen by bindService; it fixes which branch of the switch
     * every request takes.
     */
    private final int methodId;

    /**
     * Each bindService call creates 35 of these, all pointing at the same service instance and
     * differing only in their id.
     */
    MethodHandlers(MetaServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unchecked casts are needed because Req and Resp are erased. They hold because bindService
     * gives each id the descriptor whose request and response types match that branch; a request
     * of another type would fail with ClassCastException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // A switch on an int constant selects the override for each request with a single jump, so
      // no lookup by name is needed at call time.
      switch (methodId) {
        // Id 0: the request is cast to GetTsMsg and passed, together with the observer, to
        // getTransactionTs.
        case METHODID_GET_TRANSACTION_TS:
          serviceImpl.getTransactionTs((meta.Meta.GetTsMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_GET_MIN_READ_TS:
          serviceImpl.getMinReadTs((meta.Meta.MinReadTsMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_REGISTER_TRANSACTION_TS:
          serviceImpl.registerTransactionTs((meta.Meta.TransactionTsMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_UNREGISTER_TRANSACTION_TS:
          serviceImpl.unregisterTransactionTs((meta.Meta.BatchTransactionTsMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_REGISTER_NODE:
          serviceImpl.registerNode((meta.Meta.NodeInfoMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ClusterInfoMsg>) responseObserver);
          break;
        // Id 5: casts to NodeInfoMsg and to an Empty observer; the same request cast as id 4, but
        // a different target method.
        case METHODID_SYNC_HEARTBEAT:
          serviceImpl.syncHeartbeat((meta.Meta.NodeInfoMsg) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_TSO:
          serviceImpl.getTso((meta.Meta.TsoRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.TsoResponse>) responseObserver);
          break;
        case METHODID_GET_CLUSTER_INFO:
          serviceImpl.getClusterInfo((meta.Meta.ClusterInfoRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ClusterInfoMsg>) responseObserver);
          break;
        case METHODID_GET_GRAPH_INFO:
          serviceImpl.getGraphInfo((meta.Meta.GraphInfoRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GraphInfoMsg>) responseObserver);
          break;
        case METHODID_GET_ALL_NODES:
          serviceImpl.getAllNodes((meta.Meta.GetAllNodesRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetAllNodesResponse>) responseObserver);
          break;
        case METHODID_GET_NODE:
          serviceImpl.getNode((meta.Meta.GetNodeRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetNodeResponse>) responseObserver);
          break;
        case METHODID_UPDATE_NODE:
          serviceImpl.updateNode((meta.Meta.UpdateNodeRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.UpdateNodeResponse>) responseObserver);
          break;
        case METHODID_DELETE_NODE:
          serviceImpl.deleteNode((meta.Meta.DeleteNodeRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.DeleteNodeResponse>) responseObserver);
          break;
        // Id 13 goes to addNewJob; the casts are the same as for id 14, so only the id keeps the
        // two calls apart.
        case METHODID_ADD_NEW_JOB:
          serviceImpl.addNewJob((meta.Meta.JobSpecMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        // Id 14 goes to putJobSpec with the same JobSpecMsg and ReplyMsg casts as addNewJob.
        case METHODID_PUT_JOB_SPEC:
          serviceImpl.putJobSpec((meta.Meta.JobSpecMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_PUT_JOB_STATUS:
          serviceImpl.putJobStatus((meta.Meta.JobStatusMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_DELETE_JOB:
          serviceImpl.deleteJob((meta.Meta.JobBaseInfoMsg) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ReplyMsg>) responseObserver);
          break;
        case METHODID_GET_JOB_STATUS:
          serviceImpl.getJobStatus((meta.Meta.GetJobStatusRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetJobStatusResponse>) responseObserver);
          break;
        case METHODID_GET_NEXT_GRAPH_ID:
          serviceImpl.getNextGraphId((meta.Meta.GetNextGraphIdRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetNextGraphIdResponse>) responseObserver);
          break;
        case METHODID_GET_NEXT_JOB_ID:
          serviceImpl.getNextJobId((meta.Meta.GetNextJobIdRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetNextJobIdResponse>) responseObserver);
          break;
        case METHODID_GET_NEXT_GRAPH_OBJECT_ID:
          serviceImpl.getNextGraphObjectId((meta.Meta.GetNextGraphObjectIdRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetNextGraphObjectIdResponse>) responseObserver);
          break;
        case METHODID_GET_NEXT_FIELD_ID:
          serviceImpl.getNextFieldId((meta.Meta.GetNextFieldIdRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetNextFieldIdResponse>) responseObserver);
          break;
        case METHODID_GET_ELEMENT_TYPES_WITH_KEY:
          serviceImpl.getElementTypesWithKey((meta.Meta.GetElementTypesWithKeyRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetElementTypesWithKeyResponse>) responseObserver);
          break;
        case METHODID_GET_PEER_STATUS_INFOS:
          serviceImpl.getPeerStatusInfos((meta.Meta.GetPeerStatusInfosRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetPeerStatusInfosResponse>) responseObserver);
          break;
        case METHODID_GET_PEER_STATUS:
          serviceImpl.getPeerStatus((meta.Meta.GetPeerStatusRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetPeerStatusResponse>) responseObserver);
          break;
        case METHODID_GET_STANDALONE_JOB_SPEC:
          serviceImpl.getStandaloneJobSpec((meta.Meta.GetStandaloneJobSpecRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetStandaloneJobSpecResponse>) responseObserver);
          break;
        case METHODID_GET_ALL_JOB_SPEC:
          serviceImpl.getAllJobSpec((meta.Meta.GetAllJobSpecRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetAllJobSpecResponse>) responseObserver);
          break;
        case METHODID_PUT_PARTITION_RAFT_PEER:
          serviceImpl.putPartitionRaftPeer((meta.Meta.PutPartitionRaftPeerRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.PutPartitionRaftPeerResponse>) responseObserver);
          break;
        case METHODID_GET_PARTITIONS:
          serviceImpl.getPartitions((meta.Meta.GetPartitionsRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetPartitionsResponse>) responseObserver);
          break;
        case METHODID_GET_ALL_GRAPHS:
          serviceImpl.getAllGraphs((meta.Meta.GetAllGraphsRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.GetAllGraphsResponse>) responseObserver);
          break;
        case METHODID_DOES_GRAPH_EXIST:
          serviceImpl.doesGraphExist((meta.Meta.DoesGraphExistRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.DoesGraphExistResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PARTITION_LEADER:
          serviceImpl.updatePartitionLeader((meta.Meta.UpdatePartitionLeaderRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.UpdatePartitionLeaderResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PEER:
          serviceImpl.updatePeer((meta.Meta.UpdatePeerRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.UpdatePeerResponse>) responseObserver);
          break;
        case METHODID_DELETE_PARTITION_RAFT_PEER:
          serviceImpl.deletePartitionRaftPeer((meta.Meta.DeletePartitionRaftPeerRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.DeletePartitionRaftPeerResponse>) responseObserver);
          break;
        // Id 34, the last call, goes to getConfigFromMeta.
        case METHODID_GET_CONFIG_FROM_META:
          serviceImpl.getConfigFromMeta((meta.Meta.ConfigFromMetaRequest) request,
              (io.grpc.stub.StreamObserver<meta.Meta.ConfigFromMetaResponse>) responseObserver);
          break;
        // Reached only for an id outside 0 to 34; every handler bindService builds uses one of the
        // constants above.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. It is required by the interfaces
     * this class implements.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No call in this service is client-streaming or bidirectional, so there are no cases, and
      // any call here ends in the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies the protobuf file and service descriptors so that tools such as gRPC server
   * reflection can describe MetaService's schema; the two subclasses attach it at service and
   * method level.
   */
  private static abstract class MetaServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    /**
     * Package-private no-argument constructor; the suppliers hold no state apart from the method
     * name in one subclass.
     */
    MetaServiceBaseDescriptorSupplier() {}

    /**
     * The file descriptor comes from meta.Meta, the class that also defines every message type
     * used here.
     */
    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // meta.Meta.getDescriptor returns the descriptor of the protobuf file that declares the
      // messages and the service.
      return meta.Meta.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the simple name MetaService, not SERVICE_NAME, because findServiceByName searches
      // within that file's own package. A missing name would give null here.
      return getFileDescriptor().findServiceByName("MetaService");
    }
  }

  /**
   * Service-level supplier passed to the ServiceDescriptor builder. It adds nothing to the base
   * class, but its separate type marks the supplier as describing the whole service.
   */
  private static final class MetaServiceFileDescriptorSupplier
      extends MetaServiceBaseDescriptorSupplier {
    /**
     * Package-private constructor; it is created once, inside getServiceDescriptor.
     */
    MetaServiceFileDescriptorSupplier() {}
  }

  /**
   * Method-level supplier given to each MethodDescriptor, carrying the simple method name used to
   * find that call in the service's protobuf descriptor.
   */
  private static final class MetaServiceMethodDescriptorSupplier
      extends MetaServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Simple method name such as GetTso, without the service prefix; it must match a method name
     * in the protobuf service definition.
     */
    private final java.lang.String methodName;

    /**
     * One supplier is created per descriptor at build time, so there are 35, each holding its own
     * name.
     */
    MetaServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the name on each call, not caching the result: service descriptor first, then
      // findMethodByName, which gives null for a name the definition lacks.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Lazily built descriptor of the whole service, published through a volatile field in the same
   * way as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the ServiceDescriptor listing all 35 methods, building it once under the shared class
   * lock. bindService starts from it, so the first server binding also forces every method
   * descriptor to be built.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read into a local, so that the fast path after initialisation takes no
    // lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Holds the same class lock as the method getters. The getters called inside lock it again,
      // which works because Java monitors are reentrant.
      synchronized (MetaServiceGrpc.class) {
        // Re-read under the lock, in case another thread finished building while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // The builder takes SERVICE_NAME and each cached method descriptor. ServiceDescriptor
          // checks that every method's full name starts with this service's name and that no name
          // appears twice, so adding a call means adding it here too. The assignment publishes the
          // finished descriptor through the volatile field.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MetaServiceFileDescriptorSupplier())
              .addMethod(getGetTransactionTsMethod())
              .addMethod(getGetMinReadTsMethod())
              .addMethod(getRegisterTransactionTsMethod())
              .addMethod(getUnregisterTransactionTsMethod())
              .addMethod(getRegisterNodeMethod())
              .addMethod(getSyncHeartbeatMethod())
              .addMethod(getGetTsoMethod())
              .addMethod(getGetClusterInfoMethod())
              .addMethod(getGetGraphInfoMethod())
              .addMethod(getGetAllNodesMethod())
              .addMethod(getGetNodeMethod())
              .addMethod(getUpdateNodeMethod())
              .addMethod(getDeleteNodeMethod())
              .addMethod(getAddNewJobMethod())
              .addMethod(getPutJobSpecMethod())
              .addMethod(getPutJobStatusMethod())
              .addMethod(getDeleteJobMethod())
              .addMethod(getGetJobStatusMethod())
              .addMethod(getGetNextGraphIdMethod())
              .addMethod(getGetNextJobIdMethod())
              .addMethod(getGetNextGraphObjectIdMethod())
              .addMethod(getGetNextFieldIdMethod())
              .addMethod(getGetElementTypesWithKeyMethod())
              .addMethod(getGetPeerStatusInfosMethod())
              .addMethod(getGetPeerStatusMethod())
              .addMethod(getGetStandaloneJobSpecMethod())
              .addMethod(getGetAllJobSpecMethod())
              .addMethod(getPutPartitionRaftPeerMethod())
              .addMethod(getGetPartitionsMethod())
              .addMethod(getGetAllGraphsMethod())
              .addMethod(getDoesGraphExistMethod())
              .addMethod(getUpdatePartitionLeaderMethod())
              .addMethod(getUpdatePeerMethod())
              .addMethod(getDeletePartitionRaftPeerMethod())
              .addMethod(getGetConfigFromMetaMethod())
              .build();
        }
      }
    }
    // Returns the cached descriptor; its methods are the same instances the stubs use, which the
    // server binding's instance check depends on.
    return result;
  }
}
