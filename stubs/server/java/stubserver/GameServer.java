// Part of the stand-in game server: one port serves socket.io and the plain HTTP POST endpoints.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.handler.EncoderHandler;
import com.corundumstudio.socketio.protocol.Packet;
import com.corundumstudio.socketio.protocol.PacketEncoder;
import com.corundumstudio.socketio.protocol.PacketType;
import com.corundumstudio.socketio.transport.NamespaceClient;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class GameServer {

    public static final ObjectMapper JSON = new ObjectMapper();

    private World world = new World();
    private final Set<String> events = ConcurrentHashMap.newKeySet();
    private final Map<String, Function<ObjectNode, Object>> endpoints = new ConcurrentHashMap<>();
    /** The world's timed tasks, on one daemon thread. */
    private final List<ScheduledFuture<?>> tasks = new ArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-timer");
        t.setDaemon(true);
        return t;
    });
    private final SocketIOServer socket;
    private final int port;

    private GameServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAllowCustomRequests(true);
        socket = new SocketIOServer(config);
        final HttpHandler http = new HttpHandler();
        final EncoderHandler encoder;
        try {
            encoder = new EncoderHandler(socket.getConfiguration(), new V3PacketEncoder(socket.getConfiguration()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        socket.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void initChannel(Channel ch) throws Exception {
                super.initChannel(ch);
                ch.pipeline().addBefore(WRONG_URL_HANDLER, "stubHttp", http);
                ch.pipeline().replace(SOCKETIO_ENCODER, SOCKETIO_ENCODER, encoder);
            }
        });
        socket.addConnectListener(c -> System.out.println("socket.io connect " + c.getSessionId()));
        socket.addDisconnectListener(c -> System.out.println("socket.io disconnect " + c.getSessionId()));
        // A client moving to websocket sends nothing until its open poll ends. netty-socketio ends one
        // poll at the probe, so a poll opened just after it stayed open and the client was dropped at
        // the upgrade timeout; like an engine.io server, end its polls every 100 ms until it moved.
        socket.addPingListener(c -> endPolls((NamespaceClient) c, System.currentTimeMillis() + config.getUpgradeTimeout()));
    }

    private void endPolls(NamespaceClient client, long until) {
        timer.schedule(() -> {
            if (client.getTransport() == Transport.POLLING && client.getBaseClient().isConnected() && System.currentTimeMillis() < until) {
                client.getBaseClient().send(new Packet(PacketType.NOOP, client.getEngineIOVersion()), Transport.POLLING);
                endPolls(client, until);
            }
        }, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * The packets of one poll as an engine.io v3 client (the app's socket.io client) reads them: one after another,
     * each with its length. netty-socketio puts v4's 0x1e between them for v3 too, and the client lost all but the
     * first. The game's events carry no binary attachments.
     */
    private static class V3PacketEncoder extends PacketEncoder {
        V3PacketEncoder(Configuration config) {
            super(config, config.getJsonSupport());
        }

        @Override
        public void encodePackets(Queue<Packet> packets, ByteBuf buffer, ByteBufAllocator allocator, int limit) throws IOException {
            Packet packet;
            for (int i = 0; i < limit && (packet = packets.poll()) != null; i++)
                encodePacket(packet, buffer, allocator, false);
        }
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static GameServer start(int port) {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        GameServer server = new GameServer(port);
        server.registerAll();
        server.socket.start();
        return server;
    }

    private void registerAll() {
        LoginEndpoints.register(this, world);
        CommentEndpoints.register(this, world);
        SectorEndpoints.register(this, world);
        ProfileEndpoints.register(this, world);
        JusticeEndpoints.register(this, world);
        LawEndpoints.register(this, world);
        NewsEndpoints.register(this, world);
        ElectionEndpoints.register(this, world);
        BankEndpoints.register(this, world);
        MarketEndpoints.register(this, world);
        PartyEndpoints.register(this, world);
        RealTimeEvents.register(this, world);
    }

    /** A new world, as seeded at start, answering every endpoint and event from now on. */
    public synchronized void reset() {
        endpoints.clear();
        events.forEach(socket::removeAllListeners);
        events.clear();
        tasks.forEach(t -> t.cancel(false));
        tasks.clear();
        world = new World();
        registerAll();
    }

    public int port() {
        return port;
    }

    public World world() {
        return world;
    }

    /** Every socket.io client connected now. */
    public Collection<SocketIOClient> clients() {
        return socket.getAllClients();
    }

    public void stop() {
        timer.shutdownNow();
        socket.stop();
    }

    /** An HTTP endpoint: path without the leading slash; the handler gets the JSON body plus the query parameters and its reply is sent as JSON. */
    public void http(String path, Function<ObjectNode, Object> handler) {
        endpoints.put(path, handler);
    }

    /** A task run every period milliseconds with its world locked, until reset() or stop(). */
    public void every(long period, Runnable task) {
        World w = world;
        tasks.add(timer.scheduleAtFixedRate(() -> {
            synchronized (w) {
                task.run();
            }
        }, period, period, TimeUnit.MILLISECONDS));
    }

    /** A socket.io event listener; like the endpoints it runs with the world locked. */
    public void onEvent(String event, BiConsumer<SocketIOClient, JsonNode> handler) {
        events.add(event);
        socket.addEventListener(event, JsonNode.class, (client, data, ack) -> {
            synchronized (world) {
                handler.accept(client, data);
            }
        });
    }

    @ChannelHandler.Sharable
    private class HttpHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
            QueryStringDecoder uri = new QueryStringDecoder(req.uri());
            String path = uri.path().replaceAll("^/+|/+$", "");
            String text = req.content().toString(StandardCharsets.UTF_8).trim();
            JsonNode body = text.isEmpty() ? null : JSON.readTree(text);
            ObjectNode args = body instanceof ObjectNode ? (ObjectNode) body : JSON.createObjectNode();
            uri.parameters().forEach((k, v) -> args.put(k, v.get(0)));
            // a page a WebView loads may name its parameters as request headers
            ObjectNode headers = args.has("headers") ? JSON.createObjectNode() : args.putObject("headers");
            req.headers().forEach(h -> headers.put(h.getKey().toLowerCase(), h.getValue()));
            Function<ObjectNode, Object> handler = endpoints.get(path);
            if (handler == null) {
                System.out.println("no endpoint for " + req.method() + " /" + path);
                reply(ctx, HttpResponseStatus.NOT_FOUND, Map.of("error", "no endpoint " + path));
                return;
            }
            Object result;
            synchronized (world) {
                result = handler.apply(args);
            }
            reply(ctx, HttpResponseStatus.OK, result);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            cause.printStackTrace();
            reply(ctx, HttpResponseStatus.INTERNAL_SERVER_ERROR, Map.of("error", String.valueOf(cause)));
        }

        private void reply(ChannelHandlerContext ctx, HttpResponseStatus status, Object body) throws IOException {
            byte[] bytes = JSON.writeValueAsBytes(body);
            FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(bytes));
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8")
                    .setInt(HttpHeaderNames.CONTENT_LENGTH, bytes.length)
                    .set(HttpHeaderNames.CONNECTION, "close");
            ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in game server at http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }
}
