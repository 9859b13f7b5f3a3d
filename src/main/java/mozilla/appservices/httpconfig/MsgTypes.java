package mozilla.appservices.httpconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class MsgTypes {
  private MsgTypes() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface RequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    boolean hasMethod();
    Request.Method getMethod();

    boolean hasUrl();
    String getUrl();
    ByteString getUrlBytes();

    boolean hasBody();
    ByteString getBody();

    int getHeadersCount();
    boolean containsHeaders(String key);
    @Deprecated Map<String, String> getHeaders();
    Map<String, String> getHeadersMap();
    String getHeadersOrDefault(String key, String defaultVal);
    String getHeadersOrThrow(String key);

    boolean hasFollowRedirects();
    boolean getFollowRedirects();

    boolean hasUseCaches();
    boolean getUseCaches();

    boolean hasConnectTimeoutSecs();
    int getConnectTimeoutSecs();

    boolean hasReadTimeoutSecs();
    int getReadTimeoutSecs();
  }

  public static final class Request extends GeneratedMessageLite<Request, Request.Builder> implements RequestOrBuilder {
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    private Request() {}
    public enum Method implements Internal.EnumLite {
      GET(0),
      HEAD(1),
      POST(2),
      PUT(3),
      DELETE(4),
      CONNECT(5),
      OPTIONS(6),
      TRACE(7),
      PATCH(8),
      ;

      public static final int GET_VALUE = 0;
      public static final int HEAD_VALUE = 1;
      public static final int POST_VALUE = 2;
      public static final int PUT_VALUE = 3;
      public static final int DELETE_VALUE = 4;
      public static final int CONNECT_VALUE = 5;
      public static final int OPTIONS_VALUE = 6;
      public static final int TRACE_VALUE = 7;
      public static final int PATCH_VALUE = 8;

      @Override
      public final int getNumber() { return this.value; }

      @Deprecated
      public static Method valueOf(final int value) {
        return forNumber(value);
      }

      public static Method forNumber(final int value) {
        switch (value) {
          case GET_VALUE: return GET;
          case HEAD_VALUE: return HEAD;
          case POST_VALUE: return POST;
          case PUT_VALUE: return PUT;
          case DELETE_VALUE: return DELETE;
          case CONNECT_VALUE: return CONNECT;
          case OPTIONS_VALUE: return OPTIONS;
          case TRACE_VALUE: return TRACE;
          case PATCH_VALUE: return PATCH;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap internalGetValueMap() { return internalValueMap; }
      private final static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        public Method findValueByNumber(final int value) { return Method.forNumber(value); }
      };

      public static Internal.EnumVerifier internalGetVerifier() { return MethodVerifier.INSTANCE; }
      private final static class MethodVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new MethodVerifier();
        @Override public boolean isInRange(final int value) { return Method.forNumber(value) != null; }
      }

      private final int value;

      private Method(final int value) {
        this.value = value;
      }
    }

    public static final int  METHOD_FIELD_NUMBER = 1;
    private int method_= 0;
    public boolean hasMethod() { return (bitField0_ & 0x1) != 0; }
    public Method getMethod() {
      final Method result = Method.forNumber(this.method_);
      return result == null ? Method.GET : result;
    }
    private void clearMethod() {
      bitField0_ = (bitField0_ & ~0x1);
      method_ = 0;
    }
    private void setMethod(final Method value) {
      method_ = value.getNumber();
      bitField0_ |= 0x1;
    }
    static Request defaultInstance() { return DEFAULT_INSTANCE; }
    public static final int  URL_FIELD_NUMBER = 2;
    private String url_= "";
    public boolean hasUrl() { return (bitField0_ & 0x2) != 0; }
    public String getUrl() { return url_; }
    public ByteString getUrlBytes() { return ByteString.copyFromUtf8(url_); }
    private void clearUrl() {
      bitField0_ = (bitField0_ & ~0x2);
      url_ = getDefaultInstance().getUrl();
    }
    private void setUrl(final String value) { value.getClass(); bitField0_ |= 0x2; url_ = value; }
    private void setUrlBytes(final ByteString value) { url_ = value.toStringUtf8(); bitField0_ |= 0x2; }

    public static final int  BODY_FIELD_NUMBER = 3;
    private ByteString body_ = ByteString.EMPTY;
    public boolean hasBody() { return (bitField0_ & 0x4) != 0; }
    public ByteString getBody() { return body_; }
    private void clearBody() {
      bitField0_ = (bitField0_ & ~0x4);
      body_ = getDefaultInstance().getBody();
    }
    private void setBody(final ByteString value) { value.getClass(); bitField0_ |= 0x4; body_ = value; }

    public static final int  HEADERS_FIELD_NUMBER = 4;
    private static final class HeadersDefaultEntryHolder {
      static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
    private MapFieldLite<String,String> headers_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String,String> internalGetHeaders() { return headers_; }
    private MapFieldLite<String,String> internalGetMutableHeaders() {
      if (!headers_.isMutable()) { headers_ = headers_.mutableCopy(); }
      return headers_;
    }

    public int getHeadersCount() { return internalGetHeaders().size();
    }
    public boolean containsHeaders(final String key) {
      key.getClass();
      return internalGetHeaders().containsKey(key);
    }
    @Deprecated public Map<String, String> getHeaders() { return getHeadersMap(); }
    public Map<String, String> getHeadersMap() { return Collections.unmodifiableMap(internalGetHeaders()); }
    public String getHeadersOrDefault(final String key, String defaultValue) {
      key.getClass();
      final Map<String, String> map = internalGetHeaders();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public String getHeadersOrThrow(final String key) {
      key.getClass();
      final Map<String, String> map = internalGetHeaders();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<String, String> getMutableHeadersMap() { return internalGetMutableHeaders(); }

    public static final int  FOLLOW_REDIRECTS_FIELD_NUMBER = 5;
    private boolean followRedirects_;
    @Override
    public boolean hasFollowRedirects() { return (bitField0_ & 0x8) != 0; }
    @Override
    public boolean getFollowRedirects() { return followRedirects_; }
    private void clearFollowRedirects() {
      bitField0_ = (bitField0_ & ~0x8);
      followRedirects_ = false;
    }
    private void setFollowRedirects(final boolean value) {
      bitField0_ |= 0x8;
      followRedirects_ = value;
    }
    public static final int  USE_CACHES_FIELD_NUMBER = 6;
    private boolean useCaches_;
    @Override
    public boolean hasUseCaches() { return (bitField0_ & 0x10) != 0; }
    @Override
    public boolean getUseCaches() { return useCaches_; }
    private void clearUseCaches() {
      bitField0_ = (bitField0_ & ~0x10);
      useCaches_ = false;
    }
    private void setUseCaches(final boolean value) {
      bitField0_ |= 0x10;
      useCaches_ = value;
    }

    public static final int  CONNECT_TIMEOUT_SECS_FIELD_NUMBER = 7;
    private int connectTimeoutSecs_;
    @Override
    public boolean hasConnectTimeoutSecs() { return (bitField0_ & 0x20) != 0; }
    @Override
    public int getConnectTimeoutSecs() { return connectTimeoutSecs_; }
    private void clearConnectTimeoutSecs() {
      bitField0_ = (bitField0_ & ~0x20);
      connectTimeoutSecs_ = 0;
    }
    private void setConnectTimeoutSecs(final int value) {
      bitField0_ |= 0x20;
      connectTimeoutSecs_ = value;
    }

    public static final int  READ_TIMEOUT_SECS_FIELD_NUMBER = 8;
    private int readTimeoutSecs_;
    @Override
    public boolean hasReadTimeoutSecs() { return (bitField0_ & 0x40) != 0; }
    @Override
    public int getReadTimeoutSecs() { return readTimeoutSecs_; }
    private void clearReadTimeoutSecs() {
      bitField0_ = (bitField0_ & ~0x40);
      readTimeoutSecs_ = 0;
    }
    private void setReadTimeoutSecs(final int value) {
      bitField0_ |= 0x40;
      readTimeoutSecs_ = value;
    }

    // Accessors used by the Builder to reach the private mutators
    static void resetMethodOf(Request request) { request.clearMethod(); }
    static void setMethodOf(Request request, Method value) { request.setMethod(value); }
    static void resetUrlOf(Request request) { request.clearUrl(); }
    static void setUrlOf(Request request, String value) { request.setUrl(value); }
    static void setUrlBytesOf(Request request, ByteString value) { request.setUrlBytes(value); }
    static void resetBodyOf(Request request) { request.clearBody(); }
    static void setBodyOf(Request request, ByteString value) { request.setBody(value); }
    static Map<String, String> mutableHeadersOf(Request request) { return request.getMutableHeadersMap(); }
    static void resetFollowRedirectsOf(Request request) { request.clearFollowRedirects(); }
    static void setFollowRedirectsOf(Request request, boolean value) { request.setFollowRedirects(value); }
    static void resetUseCachesOf(Request request) { request.clearUseCaches(); }
    static void setUseCachesOf(Request request, boolean value) { request.setUseCaches(value); }
    static void resetConnectTimeoutSecsOf(Request request) { request.clearConnectTimeoutSecs(); }
    static void setConnectTimeoutSecsOf(Request request, int value) { request.setConnectTimeoutSecs(value); }
    static void resetReadTimeoutSecsOf(Request request) { request.clearReadTimeoutSecs(); }
    static void setReadTimeoutSecsOf(Request request, int value) { request.setReadTimeoutSecs(value); }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Request();
        }
        case NEW_BUILDER: { return new Request.Builder(); }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {"bitField0_", "method_", Method.internalGetVerifier(), "url_", "body_", "headers_", HeadersDefaultEntryHolder.defaultEntry, "followRedirects_", "useCaches_", "connectTimeoutSecs_", "readTimeoutSecs_"};
          final String info = "\u0001\b\u0000\u0001\u0001\b\b\u0001\u0000\u0006\u0001\u150C\u0000\u0002\u1508\u0001\u0003\u100A\u0002\u00042\u0005\u1507\u0003\u0006\u1507\u0004\u0007\u1504\u0005\b\u1504\u0006";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: { return DEFAULT_INSTANCE; }
        case GET_PARSER: {
          Parser<Request> parser = PARSER;
          if (parser == null) {
            synchronized (Request.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {return memoizedIsInitialized;}
        case SET_MEMOIZED_IS_INITIALIZED: {memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1); return null;}
      }
      throw new UnsupportedOperationException();
    }

    public static Request parseFrom(final ByteString data)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
    public static Request parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry); }
    public static Request parseFrom(final byte[] data)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
    public static Request parseFrom(
            final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry); }
    public static Request parseFrom(final InputStream input)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static Request parseFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static Request parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static Request parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static Request parseDelimitedFrom(final InputStream input)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }
    public static Request parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static Request parseFrom(final ByteBuffer input)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static Request parseFrom(final ByteBuffer input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<Request> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends GeneratedMessageLite.Builder<Request, Builder> implements RequestOrBuilder {
      // Construct using mozilla.appservices.httpconfig.MsgTypes.Request.newBuilder()
      private Builder() {
        super(defaultInstance());
      }

      @Override
      public boolean hasMethod() { return instance.hasMethod(); }
      @Override
      public Method getMethod() { return instance.getMethod(); }
      public Builder setMethod(Method value) { copyOnWrite(); setMethodOf(instance, value); return this; }
      public Builder clearMethod() { copyOnWrite(); resetMethodOf(instance); return this; }

      @Override
      public boolean hasUrl() { return instance.hasUrl(); }
      @Override
      public String getUrl() { return instance.getUrl(); }
      @Override
      public ByteString getUrlBytes() { return instance.getUrlBytes(); }
      public Builder setUrl(String value) { copyOnWrite(); setUrlOf(instance, value); return this; }
      public Builder setUrlBytes(ByteString value) { copyOnWrite(); setUrlBytesOf(instance, value); return this; }
      public Builder clearUrl() { copyOnWrite(); resetUrlOf(instance); return this; }

      @Override
      public boolean hasBody() {return instance.hasBody(); }
      @Override
      public ByteString getBody() {return instance.getBody(); }
      public Builder setBody(ByteString value) { copyOnWrite(); setBodyOf(instance, value); return this; }
      public Builder clearBody() { copyOnWrite(); resetBodyOf(instance); return this; }

      @Override
      public int getHeadersCount() { return instance.getHeadersMap().size(); }
      @Override
      public boolean containsHeaders(String key) {
        key.getClass();
        return instance.getHeadersMap().containsKey(key);
      }
      @Override
      @Deprecated public Map<String, String> getHeaders() { return getHeadersMap(); }
      @Override
      public Map<String, String> getHeadersMap() { return Collections.unmodifiableMap(instance.getHeadersMap()); }
      @Override
      public String getHeadersOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = instance.getHeadersMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @Override
      public String getHeadersOrThrow(String key) {
        key.getClass();
        Map<String, String> map = instance.getHeadersMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      public Builder putHeaders(String key, String value) {
        key.getClass(); value.getClass();
        copyOnWrite(); mutableHeadersOf(instance).put(key, value); return this;
      }
      public Builder removeHeaders(String key) {
        key.getClass();
        copyOnWrite(); mutableHeadersOf(instance).remove(key); return this;
      }
      public Builder putAllHeaders(Map<String, String> values) {
        copyOnWrite(); mutableHeadersOf(instance).putAll(values); return this;
      }
      public Builder clearHeaders() {
        copyOnWrite(); mutableHeadersOf(instance).clear(); return this;
      }

      @Override
      public boolean hasFollowRedirects() { return instance.hasFollowRedirects(); }
      @Override
      public boolean getFollowRedirects() { return instance.getFollowRedirects(); }
      public Builder setFollowRedirects(boolean value) { copyOnWrite(); setFollowRedirectsOf(instance, value); return this; }
      public Builder clearFollowRedirects() { copyOnWrite(); resetFollowRedirectsOf(instance); return this; }

      @Override
      public boolean hasUseCaches() { return instance.hasUseCaches(); }
      @Override
      public boolean getUseCaches() { return instance.getUseCaches(); }
      public Builder setUseCaches(boolean value) { copyOnWrite(); setUseCachesOf(instance, value); return this; }
      public Builder clearUseCaches() { copyOnWrite(); resetUseCachesOf(instance); return this; }

      @Override
      public boolean hasConnectTimeoutSecs() { return instance.hasConnectTimeoutSecs(); }
      @Override
      public int getConnectTimeoutSecs() { return instance.getConnectTimeoutSecs(); }
      public Builder setConnectTimeoutSecs(int value) { copyOnWrite(); setConnectTimeoutSecsOf(instance, value); return this; }
      public Builder clearConnectTimeoutSecs() { copyOnWrite(); resetConnectTimeoutSecsOf(instance); return this; }

      @Override
      public boolean hasReadTimeoutSecs() { return instance.hasReadTimeoutSecs(); }
      @Override
      public int getReadTimeoutSecs() { return instance.getReadTimeoutSecs(); }
      public Builder setReadTimeoutSecs(int value) { copyOnWrite(); setReadTimeoutSecsOf(instance, value); return this; }
      public Builder clearReadTimeoutSecs() { copyOnWrite(); resetReadTimeoutSecsOf(instance); return this; }
    }
    private static final Request DEFAULT_INSTANCE = new Request();
    private static volatile Parser<Request> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }
  }

  public interface ResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    boolean hasExceptionMessage();
    String getExceptionMessage();
    ByteString getExceptionMessageBytes();

    boolean hasUrl();
    String getUrl();
    ByteString getUrlBytes();

    boolean hasStatus();
    int getStatus();

    boolean hasBody();
    ByteString getBody();

    int getHeadersCount();
    boolean containsHeaders(String key);
    @Deprecated Map<String, String> getHeaders();
    Map<String, String> getHeadersMap();
    String getHeadersOrDefault(String key, String defaultVal);
    String getHeadersOrThrow(String key);
  }

  public static final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
    private int bitField0_;

    private Response() {}

    public static final int  EXCEPTION_MESSAGE_FIELD_NUMBER = 1;
    private String exceptionMessage_= "";
    @Override
    public boolean hasExceptionMessage() { return (bitField0_ & 0x1) != 0; }
    @Override
    public String getExceptionMessage() { return exceptionMessage_; }
    @Override
    public ByteString getExceptionMessageBytes() { return ByteString.copyFromUtf8(exceptionMessage_); }
    private void clearExceptionMessage() {
      bitField0_ = (bitField0_ & ~0x1);
      exceptionMessage_ = getDefaultInstance().getExceptionMessage();
    }
    private void setExceptionMessage(final String value) { value.getClass(); bitField0_ |= 0x1; exceptionMessage_ = value; }
    private void setExceptionMessageBytes(final ByteString value) { exceptionMessage_ = value.toStringUtf8(); bitField0_ |= 0x1; }

    public static final int  URL_FIELD_NUMBER = 2;
    private String url_= "";
    @Override
    public boolean hasUrl() { return (bitField0_ & 0x2) != 0; }
    @Override
    public String getUrl() { return url_; }
    @Override
    public ByteString getUrlBytes() { return ByteString.copyFromUtf8(url_); }
    private void clearUrl() {
      bitField0_ = (bitField0_ & ~0x2);
      url_ = getDefaultInstance().getUrl();
    }
    private void setUrl(final String value) { value.getClass(); bitField0_ |= 0x2; url_ = value; }
    private void setUrlBytes(final ByteString value) { url_ = value.toStringUtf8(); bitField0_ |= 0x2; }

    public static final int  STATUS_FIELD_NUMBER = 3;
    private int status_;
    @Override
    public boolean hasStatus() { return (bitField0_ & 0x4) != 0; }
    @Override
    public int getStatus() { return status_; }
    private void clearStatus() {
      bitField0_ = (bitField0_ & ~0x4);
      status_ = 0;
    }
    private void setStatus(final int value) {
      bitField0_ |= 0x4;
      status_ = value;
    }

    public static final int  BODY_FIELD_NUMBER = 4;
    private ByteString body_ = ByteString.EMPTY;
    @Override
    public boolean hasBody() { return (bitField0_ & 0x8) != 0; }
    @Override
    public ByteString getBody() { return body_; }
    private void clearBody() {
      bitField0_ = (bitField0_ & ~0x8);
      body_ = getDefaultInstance().getBody();
    }
    private void setBody(final ByteString value) { value.getClass(); bitField0_ |= 0x8; body_ = value; }

    public static final int  HEADERS_FIELD_NUMBER = 5;
    private static final class HeadersDefaultEntryHolder {
      static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
    private MapFieldLite<String,String> headers_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String,String> internalGetHeaders() { return headers_; }
    private MapFieldLite<String,String> internalGetMutableHeaders() {
      if (!headers_.isMutable()) { headers_ = headers_.mutableCopy(); }
      return headers_;
    }

    public int getHeadersCount() { return internalGetHeaders().size();
    }
    public boolean containsHeaders(final String key) {
      key.getClass();
      return internalGetHeaders().containsKey(key);
    }
    @Deprecated public Map<String, String> getHeaders() { return getHeadersMap(); }
    public Map<String, String> getHeadersMap() { return Collections.unmodifiableMap(internalGetHeaders()); }
    public String getHeadersOrDefault(final String key, String defaultValue) {
      key.getClass();
      final Map<String, String> map = internalGetHeaders();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public String getHeadersOrThrow(final String key) {
      key.getClass();
      final Map<String, String> map = internalGetHeaders();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<String, String> getMutableHeadersMap() { return internalGetMutableHeaders(); }

    static Response defaultInstance() { return DEFAULT_INSTANCE; }

    // Accessors used by the Builder to reach the private mutators
    static void resetExceptionMessageOf(Response response) { response.clearExceptionMessage(); }
    static void setExceptionMessageOf(Response response, String value) { response.setExceptionMessage(value); }
    static void setExceptionMessageBytesOf(Response response, ByteString value) { response.setExceptionMessageBytes(value); }
    static void resetUrlOf(Response response) { response.clearUrl(); }
    static void setUrlOf(Response response, String value) { response.setUrl(value); }
    static void setUrlBytesOf(Response response, ByteString value) { response.setUrlBytes(value); }
    static void resetStatusOf(Response response) { response.clearStatus(); }
    static void setStatusOf(Response response, int value) { response.setStatus(value); }
    static void resetBodyOf(Response response) { response.clearBody(); }
    static void setBodyOf(Response response, ByteString value) { response.setBody(value); }
    static Map<String, String> mutableHeadersOf(Response response) { return response.getMutableHeadersMap(); }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Response();
        }
        case NEW_BUILDER: {
          return new Response.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {"bitField0_", "exceptionMessage_", "url_", "status_", "body_", "headers_", HeadersDefaultEntryHolder.defaultEntry};
          final String info =  "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u100A\u0003\u00052";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: { return DEFAULT_INSTANCE; }
        case GET_PARSER: {
          Parser<Response> parser = PARSER;
          if (parser == null) {
            synchronized (Response.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: { return (byte) 1; }
        case SET_MEMOIZED_IS_INITIALIZED: { return null; }
      }
      throw new UnsupportedOperationException();
    }

    public static Response parseFrom(final ByteString data)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
    public static Response parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry); }
    public static Response parseFrom(final byte[] data)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
    public static Response parseFrom(
            final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry); }
    public static Response parseFrom(final InputStream input)
          throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static Response parseFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static Response parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static Response parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static Response parseDelimitedFrom(final InputStream input)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input); }
    public static Response parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static Response parseFrom(final ByteBuffer input)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static Response parseFrom(final ByteBuffer input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser<Response> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Response prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends GeneratedMessageLite.Builder<Response, Builder> implements ResponseOrBuilder {
      // Construct using mozilla.appservices.httpconfig.MsgTypes.Response.newBuilder()
      private Builder() {
        super(defaultInstance());
      }

      @Override
      public boolean hasExceptionMessage() { return instance.hasExceptionMessage(); }
      @Override
      public String getExceptionMessage() { return instance.getExceptionMessage(); }
      @Override
      public ByteString getExceptionMessageBytes() { return instance.getExceptionMessageBytes(); }
      public Builder setExceptionMessage(String value) { copyOnWrite(); setExceptionMessageOf(instance, value); return this; }
      public Builder setExceptionMessageBytes(ByteString value) { copyOnWrite(); setExceptionMessageBytesOf(instance, value); return this; }
      public Builder clearExceptionMessage() { copyOnWrite(); resetExceptionMessageOf(instance); return this; }

      @Override
      public boolean hasUrl() { return instance.hasUrl(); }
      @Override
      public String getUrl() { return instance.getUrl(); }
      @Override
      public ByteString getUrlBytes() { return instance.getUrlBytes(); }
      public Builder setUrl(String value) { copyOnWrite(); setUrlOf(instance, value); return this; }
      public Builder setUrlBytes(ByteString value) { copyOnWrite(); setUrlBytesOf(instance, value); return this; }
      public Builder clearUrl() { copyOnWrite(); resetUrlOf(instance); return this; }

      @Override
      public boolean hasStatus() { return instance.hasStatus(); }
      @Override
      public int getStatus() { return instance.getStatus(); }
      public Builder setStatus(int value) { copyOnWrite(); setStatusOf(instance, value); return this; }
      public Builder clearStatus() { copyOnWrite(); resetStatusOf(instance); return this; }

      @Override
      public boolean hasBody() {return instance.hasBody(); }
      @Override
      public ByteString getBody() {return instance.getBody(); }
      public Builder setBody(ByteString value) { copyOnWrite(); setBodyOf(instance, value); return this; }
      public Builder clearBody() { copyOnWrite(); resetBodyOf(instance); return this; }

      @Override
      public int getHeadersCount() { return instance.getHeadersMap().size(); }
      @Override
      public boolean containsHeaders(String key) {
        key.getClass();
        return instance.getHeadersMap().containsKey(key);
      }
      @Override
      @Deprecated public Map<String, String> getHeaders() { return getHeadersMap(); }
      @Override
      public Map<String, String> getHeadersMap() { return Collections.unmodifiableMap(instance.getHeadersMap()); }
      @Override
      public String getHeadersOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = instance.getHeadersMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @Override
      public String getHeadersOrThrow(String key) {
        key.getClass();
        Map<String, String> map = instance.getHeadersMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      public Builder putHeaders(String key, String value) {
        key.getClass(); value.getClass();
        copyOnWrite(); mutableHeadersOf(instance).put(key, value); return this;
      }
      public Builder removeHeaders(String key) {
        key.getClass();
        copyOnWrite(); mutableHeadersOf(instance).remove(key); return this;
      }
      public Builder putAllHeaders(Map<String, String> values) {
        copyOnWrite(); mutableHeadersOf(instance).putAll(values); return this;
      }
      public Builder clearHeaders() {
        copyOnWrite(); mutableHeadersOf(instance).clear(); return this;
      }
    }
    private static final Response DEFAULT_INSTANCE = new Response();
    private static volatile Parser<Response> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(Response.class, DEFAULT_INSTANCE);
    }
  }

}
