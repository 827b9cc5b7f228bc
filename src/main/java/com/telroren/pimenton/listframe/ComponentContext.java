/*
 * Binds each list row type of the list framework to the component that renders it, to that
 * component's view holder and to its layout. Rows carry an integer view type from 0 to 15.
 * createLineItemStrategy turns a LineItem into a component, createRecycleViewHolder creates the
 * matching holder, and getTypeFromName maps a component's class name back to that integer. Each
 * layout's position in getListResourceIds equals its view type, and getTotalCount reports the
 * count of 16. printInnerParamValue resolves an "R.layout.name" string to its id by reflection
 * over an R class and caches the result per instance.
 */
package com.telroren.pimenton.listframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solvobex.voice.listframe.component.HorizontalListComponent;
import com.telroren.listframe.component.IListLineComponent;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.LineItem;
import com.telroren.pimenton.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.channel.core.component.GameTemplateComponent;
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent;
import com.telroren.pimenton.channel.core.component.RealLoveComponent;
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent;
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent;
import com.telroren.pimenton.home.component.BannerItemComponent;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.home.tab.home.listframe.component.EmptyItemComponent;
import com.telroren.pimenton.im.ui.component.ConversationItemComponent;
import com.telroren.pimenton.im.ui.component.CustomerServiceItemComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent;
import com.telroren.pimenton.teenager.home.component.TeenagersItemComponent;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Every lookup below compares against the same view type fields. When a row type is added or
 * renumbered, createLineItemStrategy, createRecycleViewHolder, getListResourceIds, getTotalCount
 * and getTypeFromName must all change together.
 */
public class ComponentContext extends IViewComponentContext {
   /**
    * View type numbers, one per component, running 0 to 15 without gaps; each value is also the
    * index of that component's layout in getListResourceIds. They are plain instance ints, read on
    * each comparison.
    */
   int COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT = 0;
   int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT = 1;
   int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT = 2;
   int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT = 3;
   int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT = 4;
   int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT = 5;
   int COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT = 6;
   int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT = 7;
   int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT = 8;
   int COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT = 9;
   int COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT = 10;
   int COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT = 11;
   int COM_SOLVOBEX_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT = 12;
   int COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT = 13;
   int COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT = 14;
   int COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT = 15;

    /**
     * Backs printInnerParamValue. It is keyed by the exact target string, holds the resolved
     * layout id and lives as long as this object.
     */
    private  HashMap<String, Integer> mLocalCache = new HashMap<>();
    
    /**
     * Returns a new component for the item's view type, passing the item and adapter position
     * through to its constructor. Each branch calls getViewType again and the first match wins. A
     * type outside 0 to 15, such as the -1 getTypeFromName gives for an unknown name, falls
     * through to null.
     */
    @Override
    public IListLineComponent createLineItemStrategy(LineItem item, int adapterPosition) {
            // Branches follow view type order 0 to 15; the values are distinct, so the order does
            // not change the result.
            if (item.getViewType() == COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT) {
                    return new TeenagersItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT) {
                    return new CoupleListComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT) {
                    return new GameTemplateComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT) {
                    return new NormalTemplateComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT) {
                    return new RealLoveComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT) {
                    return new RoomRankItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT) {
                    return new SecondaryTemplateComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT) {
                    return new HistoryBrowseTipsComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT) {
                    return new HistoryRoomItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT) {
                    return new UserInfoItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT) {
                    return new ConversationItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT) {
                    return new CustomerServiceItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_SOLVOBEX_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT) {
                    return new HorizontalListComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT) {
                    return new BannerItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT) {
                    return new StripRoomItemComponent(item, adapterPosition);    
            }
            if (item.getViewType() == COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT) {
                    return new EmptyItemComponent(item, adapterPosition);    
            }
            
            // No branch matched, so the caller gets null rather than an exception.
            return null;
    }

    /**
     * Builds the holder for a RecyclerView view type, handing it the context, its component's
     * layout, the parent and false as the last argument. The layout chosen for type n is the one
     * at index n of getListResourceIds; for example, type 13 gets list_component_banner_item, the
     * fourteenth entry.
     */
    @Override
    public BindingViewHolder createRecycleViewHolder(Context context,
    ViewGroup parent, int viewType) {
            // Each type's holder class is the nested ViewHolder of the same component that
            // createLineItemStrategy builds for that type.
            if (viewType == COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT) {
                     return new TeenagersItemComponent.ViewHolder(context,
                            R.layout.list_component_teenagers_item,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT) {
                     return new CoupleListComponent.ViewHolder(context,
                            R.layout.item_couple_list_component,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT) {
                     return new GameTemplateComponent.ViewHolder(context,
                            R.layout.item_template_game_component,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT) {
                     return new NormalTemplateComponent.ViewHolder(context,
                            R.layout.item_template_normal_component,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT) {
                     return new RealLoveComponent.ViewHolder(context,
                            R.layout.item_real_love_component,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT) {
                     return new RoomRankItemComponent.ViewHolder(context,
                            R.layout.item_room_rank_list,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT) {
                     return new SecondaryTemplateComponent.ViewHolder(context,
                            R.layout.item_template_secondary_component,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT) {
                     return new HistoryBrowseTipsComponent.ViewHolder(context,
                            R.layout.item_viewed_history_browse_tips,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT) {
                     return new HistoryRoomItemComponent.ViewHolder(context,
                            R.layout.item_viewed_room_history,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT) {
                     return new UserInfoItemComponent.ViewHolder(context,
                            R.layout.item_viewed_user_info,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT) {
                     return new ConversationItemComponent.ViewHolder(context,
                            R.layout.item_conversation_component,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT) {
                     return new CustomerServiceItemComponent.ViewHolder(context,
                            R.layout.item_im_customer_service_component,parent,false);
            }
            if (viewType == COM_SOLVOBEX_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT) {
                     return new HorizontalListComponent.ViewHolder(context,
                            R.layout.list_component_horizontal_recyclerview,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT) {
                     return new BannerItemComponent.ViewHolder(context,
                            R.layout.list_component_banner_item,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT) {
                     return new StripRoomItemComponent.ViewHolder(context,
                            R.layout.list_component_strip_room,parent,false);
            }
            if (viewType == COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT) {
                     return new EmptyItemComponent.ViewHolder(context,
                            R.layout.home_child_list_empty_item,parent,false);
            }
            
            // Unknown view types give null here as well.
            return null;
    }

    /**
     * Ignores convertView and viewType and returns null for every type, so only
     * createRecycleViewHolder produces holders in this class.
     */
    @Override
    public BindingViewHolder createListViewHolder(View convertView,
    int viewType) {
            
            return null;
    }

    /**
     * Index n holds the layout that createRecycleViewHolder uses for type n, so entry 0 is
     * list_component_teenagers_item and entry 15 is home_child_list_empty_item. The trailing comma
     * is legal in a Java array initializer.
     */
    @Override
    public int[] getListResourceIds() {
            return new int[]{
                R.layout.list_component_teenagers_item, 
                R.layout.item_couple_list_component, 
                R.layout.item_template_game_component, 
                R.layout.item_template_normal_component, 
                R.layout.item_real_love_component, 
                R.layout.item_room_rank_list, 
                R.layout.item_template_secondary_component, 
                R.layout.item_viewed_history_browse_tips, 
                R.layout.item_viewed_room_history, 
                R.layout.item_viewed_user_info, 
                R.layout.item_conversation_component, 
                R.layout.item_im_customer_service_component, 
                R.layout.list_component_horizontal_recyclerview, 
                R.layout.list_component_banner_item, 
                R.layout.list_component_strip_room, 
                R.layout.home_child_list_empty_item, 
            };
    }

    /**
     * Fixed at 16, the number of view type fields and of entries in getListResourceIds. It is not
     * derived from them, so it must be updated by hand along with them.
     */
    @Override
    public int getTotalCount() {
            return 16;
    }
    
    /**
     * Resolves a layout reference string to its integer id by reflection: clasz is searched for
     * nested classes whose name contains "R$layout", and target names the field. For target
     * "R.layout.item_room_rank_list", the part after the 9-character prefix is
     * item_room_rank_list. The value of the field with that name is cached and returned, and later
     * calls with the same string are answered from the cache without reflection.
     */
    public int printInnerParamValue(Class<?> clasz,String target){
         //避免重复计算相同R文件资源
         if(mLocalCache.containsKey(target)){
             return mLocalCache.get(target);
         }
         for(Class c:clasz.getDeclaredClasses()){
             //这里目前的场景：布局文件 R.layout中取值
             if(c.getName().contains("R$layout")){
                 // Every declared field of the layout class is compared by name; the first equal
                 // name ends the whole search.
                 for(Field field:c.getDeclaredFields()){
                     try {
                         // Recomputed for each field. indexOf plus 9 skips exactly the characters
                         // of "R.layout.", so "R.layout.foo" yields "foo".
                         String s = target.substring(target.indexOf("R.layout.") + 9, target.length());
                         if(field.getName().equals(s)){
                             // For a static field Field.get ignores its argument, so passing the
                             // class object works. The cast to Integer throws for a value of
                             // another type, and that is caught below.
                             Object o = field.get(c);
                             // The cache is filled only on success, so a failed lookup is
                             // attempted again on the next call.
                             mLocalCache.put(target, (Integer) o);
                             return (Integer) o;
                         }
                     } catch (Throwable e) {
                         // A failure on one field, such as an access or cast error, is printed,
                         // and the loop moves on to the next field.
                         e.printStackTrace();
                     }
                 }
             }
         }
         // Reached when no nested class matches or no field has the name; the message appends the
         // target string.
         throw new RuntimeException("ViewComponent layout id error." + target);
    }
    
    /**
     * Turns a fully qualified class name into its type constant. For example,
     * "com.telroren.pimenton.home.component.BannerItemComponent" becomes
     * COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT, which is 13. Because dots become
     * underscores and the name is upper-cased, matching ignores case and treats '.' and '_' alike.
     * A null name throws.
     */
    @Override
    public int getTypeFromName(String componentName) {
        String s = componentName.replace('.', '_').toUpperCase();
        // Checks run from type 15 down to 0; each string is distinct, so this order gives the same
        // answer as any other.
        if(s.equals("COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_HOME_TAB_HOME_LISTFRAME_COMPONENT_EMPTYITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_HOME_COMPONENT_STRIPROOMITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_HOME_COMPONENT_BANNERITEMCOMPONENT;
        }
        if(s.equals("COM_SOLVOBEX_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT")){
              return COM_SOLVOBEX_VOICE_LISTFRAME_COMPONENT_HORIZONTALLISTCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CUSTOMERSERVICEITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_IM_UI_COMPONENT_CONVERSATIONITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_USERINFOITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYROOMITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT")){
              return COM_TELROREN_PIMENTON_MINE_LISTFRAME_COMPONENT_HISTORYBROWSETIPSCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT")){
              return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_SECONDARYTEMPLATECOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_ROOMRANKITEMCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT")){
              return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_REALLOVECOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT")){
              return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_NORMALTEMPLATECOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT")){
              return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_GAMETEMPLATECOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT")){
              return COM_TELROREN_PIMENTON_CHANNEL_CORE_COMPONENT_COUPLELISTCOMPONENT;
        }
        if(s.equals("COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT")){
              return COM_TELROREN_PIMENTON_TEENAGER_HOME_COMPONENT_TEENAGERSITEMCOMPONENT;
        }
        // -1 is no view type, so passing it to createLineItemStrategy or createRecycleViewHolder
        // yields null.
        return -1;
    }
}
