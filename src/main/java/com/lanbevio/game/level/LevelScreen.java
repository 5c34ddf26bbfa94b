/*
 * Runs one level of the platformer. show() loads the level's assets and map, then build() makes a
 * fresh Box2D world, the player's body and the actors from the map's "objects" layer; build runs
 * again on every continue or restart. Each render takes input unless the death overlay is up,
 * takes one fixed physics step, refreshes the player's pixel box and the camera, acts on the
 * contacts the step recorded, then updates, prunes and draws the actors and the HUD. The static
 * fields outlive the screen and are read by actors and the HUD, so extra lives carry from one
 * level to the next.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.lanbevio.game.actor.BodyImage;
import com.lanbevio.game.actor.BreakablePlatform;
import com.lanbevio.game.actor.Bullet;
import com.lanbevio.game.actor.Checkpoint;
import com.lanbevio.game.actor.DirectionHint;
import com.lanbevio.game.actor.Enemy;
import com.lanbevio.game.actor.Enemy2;
import com.lanbevio.game.actor.Fireball;
import com.lanbevio.game.actor.FlameSprite;
import com.lanbevio.game.actor.FlyingEnemy;
import com.lanbevio.game.actor.Guard;
import com.lanbevio.game.actor.Hitbox;
import com.lanbevio.game.actor.Particle;
import com.lanbevio.game.actor.PickupItem;
import com.lanbevio.game.actor.Player;
import com.lanbevio.game.actor.PositionedImage;
import com.lanbevio.game.actor.TimedEscape;
import com.lanbevio.game.actor.Waypoint;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.core.MainGame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A level: loads its assets and map, builds the actors from the map's object layer and runs them
 * with a Box2D world, 100 pixels a metre, one fixed step a frame.
 */
public class LevelScreen extends ScreenAdapter {

	public static final int WIDTH = 800, HEIGHT = 480;
	/**
	 * Pixels per metre: map coordinates are divided by it for Box2D and body positions multiplied
	 * by it for drawing, so a map x of 250 becomes 2.5 m.
	 */
	public static final float PIXELS = 100;
	/**
	 * render ignores its delta and always steps by this, so game time advances one sixtieth of a
	 * second per frame.
	 */
	static final float STEP = 1 / 60f;
	static final int EXTRA_LIVES = 3, MAX_EXTRA_LIVES = 5, START_AMMO = 10;
	/**
	 * Velocities in metres per second, set straight onto the body rather than applied as forces.
	 */
	static final float RUN_SPEED = 3, JUMP_SPEED = 7, SWIM_SPEED = 3, SPRING_SPEED = 11;
	/**
	 * In metres, so the player's box is 0.4 x 1.08 m, or 40 x 108 pixels.
	 */
	static final float PLAYER_HALF_WIDTH = 0.2f, PLAYER_HALF_HEIGHT = 0.54f;
	/**
	 * One bit each so masks combine with |; a mask of -1 becomes all sixteen bits once cast to
	 * short, colliding with every category.
	 */
	static final int GROUND = 1, PLAYER = 2, ENEMY = 4, FIREBALL = 8, BULLET = 16, SENSOR = 32;

	/** The camera's view, in pixels. */
	public static Rectangle viewRect = new Rectangle();
	/** The player's box, in pixels. */
	public static Rectangle itemBounds = new Rectangle();
	/** Where the player starts again, in metres. */
	public static Vector2 spawnPosition = new Vector2();
	/** The extra lives. */
	public static int lives = EXTRA_LIVES;
	/** World 2, the water world. */
	public static boolean lowGravity;
	/** Set while an escape runs. */
	public static boolean specialBullets;
	/**
	 * The world number, copied here by show for code that reads it statically.
	 */
	public static int worldId;

	public Body playerBody;
	/**
	 * While positive, input still sets the velocity but starts no animation, and counts this down
	 * by one a frame.
	 */
	public int knockbackTimer;
	public int ammo;
	/** Input is taken only while this is true. */
	public boolean menuOpen;

	final MainGame game;
	/**
	 * Levels flattened at five per world: world 2, level 3 gives 5 + 2 = 7; world 4, level 5 gives
	 * 19.
	 */
	final int world, level, index;
	final String mapPath;
	final Hud hud;
	final OrthographicCamera camera = new OrthographicCamera();
	/**
	 * A fixed pixel projection for the HUD, so it stays put while the camera moves.
	 */
	final Matrix4 screenMatrix = new Matrix4().setToOrtho2D(0, 0, WIDTH, HEIGHT);
	TiledMap map;
	World physics;
	/**
	 * Replaced by build, so its ground count and recorded pairs start at zero with each new world.
	 */
	LevelContactListener contactListener = new LevelContactListener();
	Player player;
	/**
	 * Set by a jump taken in the air and cleared whenever the feet touch ground, allowing one air
	 * jump.
	 */
	boolean doubleJumped;
	/**
	 * Counts update calls; the water world adds a bubble every 30 of them.
	 */
	int frame;
	/**
	 * Frames until the active boss throws again.
	 */
	int bossAttackTimer;
	/**
	 * The first boss to come into view; only one is active at a time, and it is cleared when a
	 * dead boss is removed and by clear.
	 */
	Guard activeBoss;
	Waypoint den;
	/**
	 * In map pixels, tested against itemBounds to finish the level.
	 */
	Rectangle denBounds;

	/**
	 * Actor lists, emptied by clear at the start of every build; update removes finished members,
	 * destroying their bodies in the same removeIf pass.
	 */
	final List<BodyImage> groundImages = new ArrayList<>();
	final List<PositionedImage> images = new ArrayList<>();
	final List<Enemy> enemies = new ArrayList<>();
	final List<Enemy2> walkers = new ArrayList<>();
	final List<Guard> bosses = new ArrayList<>();
	final List<Bullet> bullets = new ArrayList<>();
	/** The sea spots not yet in view. */
	final List<MapProperties> seaSpots = new ArrayList<>();
	/**
	 * Made from seaSpots as each spot comes into view.
	 */
	final List<FlyingEnemy> flyers = new ArrayList<>();
	final List<BreakablePlatform> platforms = new ArrayList<>();
	final List<Checkpoint> checkpoints = new ArrayList<>();
	final List<DirectionHint> hints = new ArrayList<>();
	final List<PickupItem> pickups = new ArrayList<>();
	final List<TimedEscape> escapes = new ArrayList<>();
	final List<FlameSprite> springs = new ArrayList<>();
	final List<Fireball> fireballs = new ArrayList<>();
	final List<Particle> particles = new ArrayList<>();

	public LevelScreen(MainGame game, int world, int level) {
		this.game = game;
		this.world = world;
		this.level = level;
		this.index = (world - 1) * 5 + (level - 1);
		// For example world 2, level 3 reads maps/level2-3.tmx.
		this.mapPath = "maps/level" + world + "-" + level + ".tmx";
		this.hud = new Hud(this);
		// A y-up camera whose view is 800 x 480 pixels.
		camera.setToOrtho(false, WIDTH, HEIGHT);
	}

	@Override
	public void show() {
		// The statics are set before build, which reads lowGravity to choose gravity.
		worldId = world;
		lowGravity = world == 2;
		specialBullets = false;
		game.playCount++;
		Assets assets = Assets.INSTANCE;
		// finishLoading blocks until everything queued in the manager has loaded; it runs after
		// each set of requests, before their results are read.
		assets.queueLevelAssets(world, level, index);
		assets.getManager().finishLoading();
		assets.loadLevelSprites(world, level, index);
		assets.getMap(mapPath);
		assets.getManager().finishLoading();
		map = assets.queueMap(mapPath);
		// A null start places the player at the map's player object and makes that the spawn
		// position.
		build(null);
	}

	@Override
	public void hide() {
		Audio.INSTANCE.stopMusic();
		Assets.INSTANCE.unloadLevelAssets(world, level, index);
		Assets.INSTANCE.unloadAsset(mapPath);
		// The world is disposed with all its bodies; build checks for null before disposing again.
		physics.dispose();
		physics = null;
	}

	/** Builds the level from the map, with the player at start, or where the map puts it. */
	void build(Vector2 start) {
		// clear runs while the old world still exists, then that world and all its bodies are
		// disposed, so no list keeps a body of a dead world.
		clear();
		if (physics != null) physics.dispose();
		// Gravity in m/s²: a gentle -3 in the water world, -10 elsewhere.
		physics = new World(new Vector2(0, lowGravity ? -3 : -10), true);
		contactListener = new LevelContactListener();
		physics.setContactListener(contactListener);
		menuOpen = true;
		specialBullets = false;
		knockbackTimer = 0;
		ammo = START_AMMO;
		// The map must have a layer named objects; this first pass only finds the player object,
		// and the last one found wins.
		Iterable<MapObject> objects = map.getLayers().get("objects").getObjects();
		Vector2 levelStart = null;
		for (MapObject object : objects) {
			MapProperties p = object.getProperties();
			if ("player".equals(p.get("type"))) {
				Rectangle r = rect(p);
				// Feet on the object's bottom edge: x = 100, width = 40, y = 200 gives (1.2, 2.54)
				// metres.
				levelStart = new Vector2((r.x + r.width / 2) / PIXELS, r.y / PIXELS + PLAYER_HALF_HEIGHT);
			}
		}
		// A continue passes its own start and leaves spawnPosition as it was.
		if (start == null) spawnPosition.set(levelStart);
		Vector2 at = start == null ? levelStart : start;
		playerBody = makeBody(BodyType.DynamicBody, at.x, at.y);
		playerBody.setSleepingAllowed(false);
		// Density 2.3; it meets ground, enemies, bullets and sensors but not fireballs, so the
		// player's own throws pass through.
		addBox(playerBody, PLAYER_HALF_WIDTH, PLAYER_HALF_HEIGHT, 0, 2.3f, false, PLAYER,
				GROUND | ENEMY | BULLET | SENSOR);
		// A 0.32 x 0.1 m sensor centred on the body's bottom edge, ground-only, tagged FEET so the
		// listener counts ground contacts.
		addBox(playerBody, PLAYER_HALF_WIDTH * 0.8f, 0.05f, -PLAYER_HALF_HEIGHT, 0, true, PLAYER, GROUND)
				.setUserData(LevelContactListener.FEET);
		player = new Player(playerBody, this);
		playerBody.setUserData(player);
		// The second pass runs after the player exists, because walkers and escapes are given the
		// player.
		for (MapObject object : objects)
			create(object.getProperties());
		for (DirectionHint hint : hints)
			hint.activate();
		for (PickupItem pickup : pickups)
			pickup.activate();
		for (TimedEscape escape : escapes)
			escape.start();
		// Sets itemBounds and the camera before the first step, since pickups and escapes share
		// itemBounds.
		updateBounds();
		Audio.INSTANCE.playMusic(Assets.INSTANCE.levelMusic);
	}

	private void create(MapProperties p) {
		Rectangle r = rect(p);
		// Metres for bodies, pixels for images: x = 300, y = 64, width = 200, height = 32 gives cx
		// 4, cy 0.8, hw 1, hh 0.16 and centre (400, 80).
		float cx = (r.x + r.width / 2) / PIXELS, cy = (r.y + r.height / 2) / PIXELS;
		float hw = r.width / 2 / PIXELS, hh = r.height / 2 / PIXELS;
		Vector2 centre = new Vector2(r.x + r.width / 2, r.y + r.height / 2);
		Body body;
		// String.valueOf turns a missing type into "null", which falls to the default and is
		// ignored.
		switch (String.valueOf(p.get("type"))) {
		case "ground":
			body = box(BodyType.StaticBody, cx, cy, hw, hh, false, GROUND, -1);
			// The Hitbox user data is what makes LevelContactListener.isGround count this box.
			body.setUserData(new Hitbox(centre, (int) r.width, (int) r.height, true, true, false, false));
			groundImages.add(new BodyImage(Assets.INSTANCE.midground, new Vector2(r.width, r.height), body, false, 0));
			break;
		case "enemy":
			body = box(BodyType.KinematicBody, cx, cy, hw, hh, false, ENEMY, -1);
			Enemy enemy = new Enemy(body, integer(p, "range"), integer(p, "speed"), bool(p, "vertical"),
					integer(p, "facing"), integer(p, "kind"), this);
			body.setUserData(enemy);
			enemies.add(enemy);
			break;
		case "walker":
			body = box(BodyType.DynamicBody, cx, cy, hw, hh, false, ENEMY, -1);
			Enemy2 walker = new Enemy2(body, player, integer(p, "kind"), integer(p, "speed"), bool(p, "chasing"),
					integer(p, "score"));
			body.setUserData(walker);
			walkers.add(walker);
			break;
		case "boss":
			body = box(BodyType.DynamicBody, cx, cy, hw, hh, false, ENEMY, -1);
			Guard boss = new Guard(body, integer(p, "health"), integer(p, "kind"), this);
			body.setUserData(boss);
			bosses.add(boss);
			break;
		case "sea":
			seaSpots.add(p);
			break;
		case "platform":
			// Kinematic yet in the GROUND category, so the foot sensor stands on it and fireballs
			// burst on it.
			body = box(BodyType.KinematicBody, cx, cy, hw, hh, false, GROUND, -1);
			BreakablePlatform platform = new BreakablePlatform(integer(p, "range"), integer(p, "amplitude"), null,
					body, bool(p, "vertical"), integer(p, "kind"), bool(p, "horizontal"), bool(p, "animated"),
					integer(p, "health"));
			body.setUserData(platform);
			platforms.add(platform);
			break;
		case "checkpoint":
			// A sensor masked to PLAYER, so only the player reports touching it.
			body = box(BodyType.StaticBody, cx, cy, hw, hh, true, SENSOR, PLAYER);
			Checkpoint checkpoint = new Checkpoint(body);
			body.setUserData(checkpoint);
			checkpoints.add(checkpoint);
			break;
		case "hint":
			hints.add(new DirectionHint(centre, bool(p, "right"), bool(p, "left"), bool(p, "up"), bool(p, "down")));
			break;
		case "pickup":
			// Shares the static itemBounds, which updateBounds refreshes every frame.
			pickups.add(new PickupItem(centre, itemBounds, integer(p, "kind"), this));
			break;
		case "escape":
			// Placed at the object's horizontal centre and its bottom edge.
			escapes.add(new TimedEscape(new Vector2(centre.x, r.y), bool(p, "facing"), itemBounds, player, this,
					integer(p, "countdown")));
			break;
		case "spring":
			body = box(BodyType.StaticBody, cx, cy, hw, hh, true, SENSOR, PLAYER);
			FlameSprite spring = new FlameSprite(body);
			body.setUserData(spring);
			springs.add(spring);
			break;
		case "den":
			Vector2 size = new Vector2(r.width, r.height);
			images.add(new PositionedImage(Assets.INSTANCE.denInner, size, centre, 0));
			images.add(new PositionedImage(Assets.INSTANCE.denOuter, size, centre, 1));
			den = new Waypoint(centre);
			denBounds = r;
			break;
		// The player object and unknown types make nothing here.
		default:
		}
	}

	private static Rectangle rect(MapProperties p) {
		// A missing coordinate or size reads as 0.
		return new Rectangle(p.get("x", 0f, Float.class), p.get("y", 0f, Float.class),
				p.get("width", 0f, Float.class), p.get("height", 0f, Float.class));
	}

	private static int integer(MapProperties p, String name) {
		Object value = p.get(name);
		// Missing or non-numeric values give 0, and fractions are truncated, so 2.7 becomes 2.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private static boolean bool(MapProperties p, String name) {
		// Only a Boolean true counts; a string "true" gives false.
		return Boolean.TRUE.equals(p.get(name));
	}

	private Body makeBody(BodyType type, float x, float y) {
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set(x, y);
		// Every body keeps its angle, so boxes never tip.
		def.fixedRotation = true;
		return physics.createBody(def);
	}

	private Fixture addBox(Body body, float hw, float hh, float offsetY, float density, boolean sensor, int category,
			int mask) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(hw, hh, new Vector2(0, offsetY), 0);
		return addFixture(body, shape, density, sensor, category, mask);
	}

	private Fixture addFixture(Body body, Shape shape, float density, boolean sensor, int category, int mask) {
		FixtureDef def = new FixtureDef();
		def.shape = shape;
		def.density = density;
		// Every fixture has zero friction; horizontal motion comes only from velocities the code
		// sets.
		def.friction = 0;
		def.isSensor = sensor;
		def.filter.categoryBits = (short) category;
		def.filter.maskBits = (short) mask;
		Fixture fixture = body.createFixture(def);
		// The fixture keeps its own copy of the shape, so the shape can be disposed here.
		shape.dispose();
		return fixture;
	}

	private Body box(BodyType type, float cx, float cy, float hw, float hh, boolean sensor, int category, int mask) {
		Body body = makeBody(type, cx, cy);
		addBox(body, hw, hh, 0, 1, sensor, category, mask);
		return body;
	}

	private Body ball(float x, float y, float radius, float density, int category, int mask) {
		Body body = makeBody(BodyType.DynamicBody, x, y);
		CircleShape shape = new CircleShape();
		shape.setRadius(radius);
		addFixture(body, shape, density, false, category, mask);
		return body;
	}

	/** The hero's throw: spends one ammo and makes a fireball. */
	public void fireBullet() {
		ammo--;
		boolean left = player.isFlipped();
		Vector2 at = playerBody.getPosition();
		// A 0.075 m ball 0.3 m ahead of the player and 0.2 m up, colliding only with ground and
		// enemies.
		Body body = ball(at.x + (left ? -0.3f : 0.3f), at.y + 0.2f, 0.075f, 56, FIREBALL, GROUND | ENEMY);
		Fireball fireball = new Fireball(body, left, this);
		body.setUserData(fireball);
		fireballs.add(fireball);
		Audio.play(world == 2 ? Assets.INSTANCE.throwSound : Assets.INSTANCE.shootSound);
	}

	private void throwBullet(Guard boss) {
		// A unit vector from boss to player; with the player straight to the left it is (-1, 0),
		// so the bullet starts 1 m left and 0.3 m up and moves at (-4, 0) m/s.
		Vector2 from = boss.getBody().getPosition(), to = playerBody.getPosition().cpy().sub(from).nor();
		Body body = ball(from.x + to.x, from.y + to.y + 0.3f, 0.25f, 1, BULLET, GROUND | PLAYER);
		// No gravity, so the bullet flies straight at the speed below.
		body.setGravityScale(0);
		body.setLinearVelocity(to.x * 4, to.y * 4);
		body.setAngularVelocity(5);
		Bullet bullet = new Bullet(Assets.INSTANCE.bbulletRegion, body);
		body.setUserData(bullet);
		bullets.add(bullet);
		Audio.play(Assets.INSTANCE.dragonShootSound);
	}

	@Override
	public void render(float delta) {
		// While the overlay shows, only Enter is read; movement input needs the menu flag and at
		// least one heart.
		if (hud.overlay.shown) {
			if (Gdx.input.isKeyJustPressed(Keys.ENTER)) continueLevel();
		} else if (menuOpen && player.getLives() > 0) {
			input();
		}
		// Stepped after input, so velocities set this frame act at once.
		physics.step(STEP, 8, 3);
		updateBounds();
		// On true a new screen has been set, and hiding this one disposed its world, so update and
		// draw must not run.
		if (handleContacts()) return;
		update();
		draw();
	}

	/** Run, jump, swim and attack. */
	private void input() {
		// Read from the contacts of the previous step.
		boolean onGround = contactListener.isOnGround();
		if (onGround) doubleJumped = false;
		boolean left = Gdx.input.isKeyPressed(Keys.LEFT), right = Gdx.input.isKeyPressed(Keys.RIGHT);
		Vector2 velocity = playerBody.getLinearVelocity();
		// Both arrows or neither give 0.
		float vx = left == right ? 0 : left ? -RUN_SPEED : RUN_SPEED;
		playerBody.setLinearVelocity(vx, velocity.y);
		// Facing changes only while moving, so a standing player keeps its last direction.
		if (vx != 0) player.setFlipX(left);
		// Taken before the countdown, so the frame that ends knockback still starts no animation.
		boolean motion = knockbackTimer <= 0;
		if (knockbackTimer > 0) knockbackTimer--;
		if (Gdx.input.isKeyJustPressed(Keys.UP) || Gdx.input.isKeyJustPressed(Keys.SPACE)) {
			// Swimming allows a stroke on every press, with no ground check and no early return.
			if (lowGravity) {
				playerBody.setLinearVelocity(vx, SWIM_SPEED);
				if (motion) player.startSwimming();
				Audio.play(Assets.INSTANCE.jumpSound);
			} else if (onGround || !doubleJumped) {
				playerBody.setLinearVelocity(vx, JUMP_SPEED);
				if (motion) {
					if (onGround) player.startJumping();
					else player.startDoubleJump();
				}
				// True only after a jump in the air; walking off an edge still leaves one air
				// jump.
				doubleJumped = !onGround;
				Audio.play(Assets.INSTANCE.jumpSound);
				// Returns so the attack and run or idle animation do not override the jump this
				// frame.
				return;
			}
		}
		// Ammo is checked but not spent here.
		if (Gdx.input.isKeyJustPressed(Keys.X) && ammo > 0) {
			player.startAttacking();
			return;
		}
		// Only on the ground and out of knockback, so airborne animations are left alone.
		if (motion && onGround) {
			if (vx != 0) player.startRunning();
			else player.startIdle();
		}
	}

	private void updateBounds() {
		Vector2 at = playerBody.getPosition();
		itemBounds.set((at.x - PLAYER_HALF_WIDTH) * PIXELS, (at.y - PLAYER_HALF_HEIGHT) * PIXELS,
				PLAYER_HALF_WIDTH * 2 * PIXELS, PLAYER_HALF_HEIGHT * 2 * PIXELS);
		// Follows the player 100 px above centre, held so the view never shows x or y below 0: a
		// player at (2, 1) m gives (400, 240), not (200, 200).
		camera.position.set(Math.max(at.x * PIXELS, WIDTH / 2f), Math.max(at.y * PIXELS + 100, HEIGHT / 2f), 0);
		camera.update();
		viewRect.set(camera.position.x - WIDTH / 2f, camera.position.y - HEIGHT / 2f, WIDTH, HEIGHT);
	}

	/** Acts on the contacts of the last step. Returns true when the level has been left. */
	private boolean handleContacts() {
		for (Fixture[] pair : contactListener.begun) {
			// Each pair is checked from both sides, so fixture order does not matter.
			for (int i = 0; i < 2; i++) {
				Fixture mine = pair[i], other = pair[1 - i];
				Object owner = mine.getBody().getUserData(), with = other.getBody().getUserData();
				// The main box only; the foot sensor triggers nothing here.
				if (owner instanceof Player && !mine.isSensor()) {
					if (with instanceof Checkpoint) ((Checkpoint) with).activate();
					// Keeps the horizontal velocity and replaces the vertical with SPRING_SPEED.
					if (with instanceof FlameSprite && player.getLives() > 0) {
						((FlameSprite) with).activate();
						player.startSpringJump();
						playerBody.setLinearVelocity(playerBody.getLinearVelocity().x, SPRING_SPEED);
					}
					if (with instanceof Bullet) damage();
				}
				// Bursts on any solid fixture but the player's, so checkpoint and spring sensors
				// do not stop it.
				if (owner instanceof Fireball && !other.isSensor() && !(with instanceof Player)) {
					((Fireball) owner).explode();
					if (with instanceof Enemy) ((Enemy) with).kill(false);
					if (with instanceof Enemy2) {
						Enemy2 walker = (Enemy2) with;
						walker.hurt();
						if (walker.getHp() <= 0) walker.die(false);
					}
					if (with instanceof Guard) {
						Guard boss = (Guard) with;
						boss.hit();
						if (boss.getHealth() <= 0) boss.die();
					}
					if (with instanceof FlyingEnemy) ((FlyingEnemy) with).die();
				}
				// A bullet's mask holds only ground and player, so any contact ends it.
				if (owner instanceof Bullet) ((Bullet) owner).expire();
			}
		}
		// Cleared so each beginning contact is handled once.
		contactListener.begun.clear();
		for (List<Fixture> pair : new ArrayList<>(contactListener.touching)) {
			for (int i = 0; i < 2; i++) {
				Fixture mine = pair.get(i), other = pair.get(1 - i);
				Object with = other.getBody().getUserData();
				if (!(mine.getBody().getUserData() instanceof Player) || mine.isSensor() || other.isSensor()) continue;
				// The player's bottom above the other body's centre: a player at y 2.0 has its
				// bottom at 1.46, so an enemy centred at 1.3 is stomped.
				boolean above = playerBody.getPosition().y - PLAYER_HALF_HEIGHT > other.getBody().getPosition().y;
				if (with instanceof Enemy && above) ((Enemy) with).kill(true);
				else if (with instanceof Enemy2 && above) ((Enemy2) with).die(true);
				else if (with instanceof FlyingEnemy && above) ((FlyingEnemy) with).die();
				else if (with instanceof Enemy || with instanceof Enemy2 || with instanceof FlyingEnemy
						|| with instanceof Guard) damage();
			}
		}
		if (den != null && !den.isReached() && itemBounds.overlaps(denBounds)) {
			den.setReached(true);
			Audio.play(Assets.INSTANCE.winSound);
			// level % 5 + 1 wraps 5 to 1, and level / 5 adds a world only from level 5: world 2,
			// level 5 goes to world 3, level 1; index 19 returns to world 1.
			game.setScreen(new LevelScreen(game, index == 19 ? 1 : world + level / 5, level % 5 + 1));
			return true;
		}
		return false;
	}

	private void damage() {
		if (!player.isInvulnerable() && player.getLives() > 0) player.takeDamage();
	}

	/** Every actor's update, and the removal of those that are done. */
	private void update() {
		frame++;
		player.update(STEP);
		// Called every frame once the hearts are gone.
		if (player.getLives() <= 0) player.startDying();
		for (Enemy enemy : enemies)
			enemy.update(STEP);
		// The && chain runs destroy only for finished actors; destroy and then return true so
		// removal follows.
		enemies.removeIf(enemy -> enemy.isAnimationDone() && destroy(enemy.getBody()));
		Vector2 at = playerBody.getPosition();
		for (Enemy2 walker : walkers) {
			walker.update(STEP);
			if (walker.isAlive() && at.dst(walker.getBody().getPosition()) < 1.5f) walker.attack();
		}
		walkers.removeIf(walker -> walker.isRemoved() && destroy(walker.getBody()) && then(walker::dispose));
		for (Guard boss : bosses) {
			Vector2 position = boss.getBody().getPosition().scl(PIXELS);
			// A boss wakes when its pixel position enters the view and no boss is active, first
			// attacking after 120 frames.
			if (activeBoss == null && viewRect.contains(position)) {
				boss.activate();
				activeBoss = boss;
				bossAttackTimer = 120;
			}
			boss.update(STEP);
			if (boss == activeBoss && boss.getHealth() > 0 && --bossAttackTimer <= 0) {
				boss.attack();
				throwBullet(boss);
				// Then every 90 to 180 frames, both ends included.
				bossAttackTimer = MathUtils.random(90, 180);
			}
		}
		// Removing a finished boss clears activeBoss so another can wake.
		bosses.removeIf(boss -> boss.isDeathFinished() && destroy(boss.getBody()) && then(() -> activeBoss = null));
		for (Iterator<MapProperties> spots = seaSpots.iterator(); spots.hasNext();) {
			MapProperties p = spots.next();
			Rectangle spot = rect(p);
			// A spot spawns once its left edge is left of the view's right edge; the iterator
			// removes it so it spawns once.
			if (spot.x < viewRect.x + viewRect.width) {
				spots.remove();
				Body body = box(BodyType.KinematicBody, spot.x / PIXELS, spot.y / PIXELS, spot.width / 2 / PIXELS,
						spot.height / 2 / PIXELS, false, ENEMY, -1);
				FlyingEnemy flyer = new FlyingEnemy(integer(p, "speed"), body, player);
				body.setUserData(flyer);
				flyers.add(flyer);
			}
		}
		for (FlyingEnemy flyer : flyers)
			flyer.update(STEP);
		flyers.removeIf(flyer -> flyer.isOffscreen() && destroy(flyer.getBody()));
		for (BreakablePlatform platform : platforms)
			platform.update(STEP);
		for (Checkpoint checkpoint : checkpoints)
			checkpoint.update(STEP);
		for (DirectionHint hint : hints)
			hint.update(STEP);
		for (PickupItem pickup : pickups)
			pickup.update(STEP);
		pickups.removeIf(pickup -> pickup.isCollected() && then(pickup::deactivate));
		for (TimedEscape escape : escapes)
			escape.update(STEP);
		escapes.removeIf(escape -> escape.isFinished() && then(escape::reset));
		fireballs.removeIf(fireball -> fireball.update() && destroy(fireball.getBody()) && then(fireball::dispose));
		bullets.removeIf(bullet -> bullet.isExpired() && destroy(bullet.getBody()) && then(bullet::dispose));
		// In the water world a bubble rises from the player's head every 30 frames, half a second
		// at 60 steps a second.
		if (lowGravity && frame % 30 == 0)
			particles.add(new Particle(new Vector2(at.x * PIXELS, (at.y + PLAYER_HALF_HEIGHT) * PIXELS)));
		for (Particle particle : particles)
			particle.update();
		particles.removeIf(particle -> particle.isExpired() && then(particle::dispose));
	}

	/**
	 * Returns true so it can be chained inside removeIf predicates.
	 */
	private boolean destroy(Body body) {
		physics.destroyBody(body);
		return true;
	}

	/** Runs the action of an actor's removal. */
	private static boolean then(Runnable action) {
		action.run();
		return true;
	}

	private void draw() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		SpriteBatch batch = Assets.INSTANCE.mainLoader.spriteBatch;
		PolygonSpriteBatch polygons = Assets.INSTANCE.mainLoader.polygonBatch;
		batch.setProjectionMatrix(camera.combined);
		polygons.setProjectionMatrix(camera.combined);
		Assets assets = Assets.INSTANCE;
		batch.begin();
		batch.draw(assets.skyTop, viewRect.x, viewRect.y + HEIGHT / 2f, WIDTH, HEIGHT / 2f);
		// Scrolls at a fifth of the camera and wraps every 800 px, drawn double width to cover the
		// view: viewRect.x 1000 draws from 800 to 2400.
		batch.draw(assets.background, viewRect.x - viewRect.x * 0.2f % WIDTH, viewRect.y, WIDTH * 2, HEIGHT / 2f);
		for (BodyImage image : groundImages)
			image.draw(batch);
		for (PositionedImage image : images)
			if (image.getLayer() == 0) image.draw(batch);
		// The batch is ended before the actor loops, which are handed the batches themselves.
		batch.end();
		for (BreakablePlatform platform : platforms)
			platform.render(batch, polygons);
		for (FlameSprite spring : springs)
			spring.draw(batch);
		for (Checkpoint checkpoint : checkpoints)
			checkpoint.render(polygons);
		for (DirectionHint hint : hints)
			hint.render(polygons);
		for (PickupItem pickup : pickups)
			pickup.render(polygons);
		for (Enemy enemy : enemies)
			enemy.draw(polygons);
		for (Enemy2 walker : walkers)
			walker.render(polygons);
		for (Guard boss : bosses)
			boss.draw(polygons);
		for (FlyingEnemy flyer : flyers)
			flyer.render(polygons);
		for (TimedEscape escape : escapes)
			escape.render(polygons);
		player.render(polygons);
		for (Fireball fireball : fireballs)
			fireball.draw(batch);
		for (Bullet bullet : bullets)
			bullet.draw(batch);
		for (Particle particle : particles)
			particle.draw(batch);
		batch.begin();
		// Layer 1 images go over every actor, so the den's outer part covers the player.
		for (PositionedImage image : images)
			if (image.getLayer() == 1) image.draw(batch);
		// The HUD draws in the same batch under the fixed pixel projection.
		batch.setProjectionMatrix(screenMatrix);
		hud.draw(batch);
		batch.end();
	}

	/** Enter on the overlay spends an extra life, or starts the level over. */
	private void continueLevel() {
		hud.overlay.shown = false;
		Audio.play(Assets.INSTANCE.levelAssets.clickSound);
		if (lives > 0) {
			// A continue spends one extra life and restarts at a copy of the spawn position.
			lives--;
			build(new Vector2(spawnPosition));
		} else {
			// With none left the extra lives refill to three and the level restarts from the map's
			// start.
			lives = EXTRA_LIVES;
			build(null);
		}
	}

	/**
	 * Empties the lists and the boss and den references; the bodies go with the world build
	 * disposes next.
	 */
	private void clear() {
		for (List<?> list : List.of(groundImages, images, enemies, walkers, bosses, bullets, seaSpots, flyers,
				platforms, checkpoints, hints, pickups, escapes, springs, fireballs, particles))
			list.clear();
		activeBoss = null;
		den = null;
		if (player != null) player.dispose();
	}

	public Player getPlayer() {
		return player;
	}

	public LevelContactListener getContactListener() {
		return contactListener;
	}

	/** The most extra lives the player can have. */
	public int getMaxHealth() {
		return MAX_EXTRA_LIVES;
	}

	public MainGame getGame() {
		return game;
	}

	public Hud getHud() {
		return hud;
	}
}
