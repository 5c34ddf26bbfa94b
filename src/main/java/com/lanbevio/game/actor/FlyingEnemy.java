/*
 * Controls one enemy whose Box2D body drifts left at a fixed speed and whose Spine skeleton,
 * picked at random from six sea skeletons, is drawn at the body's position. update advances the
 * animation, moves the skeleton onto the body, sometimes nudges the vertical velocity, and sets
 * offscreen once the enemy falls far behind the player or below the level. die switches the enemy
 * to a falling, non-colliding death animation, and from then on the skeleton sinks on its own.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

public final class FlyingEnemy {
    /** Stores the body this being uses. */
    Body body;
    private Skeleton skeleton;
    private AnimationStateData stateData;
    private SkeletonRenderer renderer;
    private AnimationState animationController;
    Player player;
    boolean offscreen;
    float speed;
    boolean dying;

    /** Used to spawn the being. */
    public FlyingEnemy(final float speed, final Body body, Player player) {
    	this.speed=speed;
        this.body = body;
        this.player = player;
      
        // MathUtils.random(int, int) includes both ends, so each of the six cases is picked with
        // equal odds.
        int i = MathUtils.random(1, 6);
		switch(i) {
		case 1:
			this.skeleton = new Skeleton(Assets.INSTANCE.seaAnim1);
			this.stateData = new AnimationStateData(Assets.INSTANCE.seaAnim1);

			this.skeleton.setSkin(Assets.INSTANCE.seaAnim1.getSkins().first());
			break;
		case 2:
			this.skeleton = new Skeleton(Assets.INSTANCE.seaAnim2);
			this.stateData = new AnimationStateData(Assets.INSTANCE.seaAnim2);

			this.skeleton.setSkin(Assets.INSTANCE.seaAnim2.getSkins().first());
			break;
		case 3:
			this.skeleton = new Skeleton(Assets.INSTANCE.seaAnim3);
			this.stateData = new AnimationStateData(Assets.INSTANCE.seaAnim3);

			this.skeleton.setSkin(Assets.INSTANCE.seaAnim3.getSkins().first());
			break;
		case 4:
			this.skeleton = new Skeleton(Assets.INSTANCE.seaAnim4);
			this.stateData = new AnimationStateData(Assets.INSTANCE.seaAnim4);

			this.skeleton.setSkin(Assets.INSTANCE.seaAnim4.getSkins().first());
			break;
		case 5:
			this.skeleton = new Skeleton(Assets.INSTANCE.seaAnim5);
			this.stateData = new AnimationStateData(Assets.INSTANCE.seaAnim5);

			this.skeleton.setSkin(Assets.INSTANCE.seaAnim5.getSkins().first());
			break;
		case 6:
			this.skeleton = new Skeleton(Assets.INSTANCE.seaAnim6);
			this.stateData = new AnimationStateData(Assets.INSTANCE.seaAnim6);

			this.skeleton.setSkin(Assets.INSTANCE.seaAnim6.getSkins().first());
			break;
		default:	this.skeleton = new Skeleton(Assets.INSTANCE.chara16Anim);
		this.stateData = new AnimationStateData(Assets.INSTANCE.chara16Anim);

		this.skeleton.setSkin(Assets.INSTANCE.chara16Anim.getSkins().first());
		}
        
        this.renderer = new SkeletonRenderer();
        
        // The skeleton waits at (0, -200) until the first update moves it onto the body.
        this.skeleton.setX(0);
        this.skeleton.setY(-200);
        this.skeleton.updateWorldTransform();
        this.animationController = new AnimationState(this.stateData);
        
 
        this.animationController.setAnimation(0, "run", true).setTimeScale(1.2f);
        // Horizontal velocity is negative, so the enemy moves toward smaller x.
        this.body.setLinearVelocity(-speed, 0);
    }

    public void die() {
    	// Guarded so that a second hit does not restart the death animation or replay the sound.
    	if(!dying) {
    	this.animationController.clearTracks();
    	
    		// Keeps the leftward drift and adds a downward speed of 10.
    		this.body.setLinearVelocity(-this.speed, -10);
		this.skeleton.setToSetupPose();
    	
    	this.animationController.setAnimation(0, "dead", false).setTimeScale(1.2f);
    	// Sensor fixtures still report contacts but no longer push other bodies, so the falling
    	// enemy passes through everything.
    	for (Fixture fixture : this.body.getFixtureList()) fixture.setSensor(true);
		Audio.play(Assets.INSTANCE.enemyDieSound);  

    	}
    	// Set after the guard, so each later call does nothing.
    	dying=true;
	}

	/** Used to update the being every logical frame. */
    public void update(final float delta) {
    
        this.animationController.update(delta);
        this.animationController.apply(this.skeleton);


        this.skeleton.updateWorldTransform();
        if (this.skeleton != null) {
        	// Flagged once the body is more than 4 world units left of the player, or below y =
        	// -2.
        	if(this.body.getPosition().x<this.player.body.getPosition().x-4	|| this.body.getPosition().y<-2) {
        		this.offscreen=true;
        	}
        	this.skeleton.setX(this.body.getPosition().x*LevelScreen.PIXELS);
        
        if(!this.dying) {
    		// While alive, the skeleton is drawn 20 pixels below the body's centre.
    		this.skeleton.setY(this.body.getPosition().y*LevelScreen.PIXELS-20);
        	
    
        }else {

        	// While dying, y follows the skeleton's own position and drops 2 pixels per update.
        	// Below -100 pixels the enemy counts as offscreen.
        	this.skeleton.setY(this.skeleton.getY()-2);
        if(this.skeleton.getY()<-100) {
    		this.offscreen=true;
        	}
        }
    	// A 1 in 50 chance per update (only the value 5 matches) to set a random vertical speed
    	// between -1 and 1, keeping the leftward speed.
    	int i = MathUtils.random(1,50);
    	switch(i) {
    	case 5:
    		float f =MathUtils.random(-1.0F,1.0F);
    		this.body.setLinearVelocity(-this.speed, f);
    		
    		
    	}
        }
    }

    public void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch batch) {
    	batch.begin();
		
		// Drawn only when the body, padded by 30 pixels on each side, overlaps
		// LevelScreen.viewRect. The batch is begun and ended either way.
		if(body.getPosition().x*LevelScreen.PIXELS+30>LevelScreen.viewRect.x&&body.getPosition().x*LevelScreen.PIXELS-30<=LevelScreen.viewRect.x+LevelScreen.viewRect.width&& body.getPosition().y*LevelScreen.PIXELS+30>LevelScreen.viewRect.y && body.getPosition().y*LevelScreen.PIXELS-30<=LevelScreen.viewRect.y+LevelScreen.viewRect.height) {

        this.renderer.draw(batch, this.skeleton);
		}
		batch.end();
    }

    /** Returns the body this being uses. */
    public Body getBody() {
        return this.body;
    }

    /**
     * Returns true if this being is offscreen and false otherwise.
     * 
     * @return True if this being is offscreen and false otherwise.
     */
    public boolean isOffscreen() {
        return this.offscreen;
    }


}
