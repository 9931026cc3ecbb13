/*
 * Shows one car-care article picked by a NewsType category, with a matching header image, title
 * and body text. The constructor sets the category to NewEnergy, and initViews may replace it with
 * the ordinal passed in the launching intent. initViews then sets the header background, title and
 * body from that category and wires the back button. Banner and interstitial ads come from the
 * AdBaseActivity and AdHost hooks, and no view-model data is observed.
 */
package com.dramero.driver.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityHomeNewsBinding;
import com.safecarfy.guest.R;

import unnamed.AdHost;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NewsType;

public final class HomeNewsActivity extends AdBaseActivity<BaseViewModel<?>, ActivityHomeNewsBinding> {
   /**
    * Intent extra key; its int value is a NewsType ordinal read in initViews.
    */
   public static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
   /**
    * Holds no members of its own; only the DefaultConstructorMarker constructor creates it.
    */
   public static final HomeNewsActivity.Companion Companion = new HomeNewsActivity.Companion(null);
   /**
    * Read by getArticleTitle, getDetailText and the drawable chain in initViews, so it must be
    * final before those run; initViews assigns it first for that reason.
    */
   private NewsType category;

   public HomeNewsActivity() {
      // Default when no extra is passed, so a launch without ARGUMENT_TYPE shows the NewEnergy
      // article.
      this.category = NewsType.NewEnergy;
   }

   @Override
   public boolean enterLoadInterstitialAd() {
      // Returning true answers the AdBaseActivity hook for an interstitial on entry; what the base
      // class does with it is decided there.
      return true;
   }

   /**
    * Only the back arrow gets a listener; it is called last in initViews, after the binding's
    * content is filled.
    */
   private final void initEvents() {
      this.getBinding().ivBack.setOnClickListener((v) -> {
         onCloseClicked(this, v);
      });
   }

   /**
    * Static form of the click lambda that takes the activity explicitly; finishing it closes this
    * screen.
    */
   private static final void onCloseClicked(HomeNewsActivity this$0, View it) {
      this$0.finish();
   }

   /**
    * Compares the category against five constants in turn; any other value, including one not
    * listed, falls back to the NewEnergy title, so the title is never empty. For example,
    * SafetyAwareness reaches the final ternary and gets its own title.
    */
   private final String getArticleTitle() {
      if (this.category == NewsType.NewEnergy) {
         return "动力电池养护--新能源车的心脏保养";
      } else if (this.category == NewsType.CarMaintenance) {
         return "机油更换,不仅仅是\"换油\"那么简单";
      } else if (this.category == NewsType.AutoInsurance) {
         return "汽车保险是由哪几部分组成的?";
      } else if (this.category == NewsType.AutomobileInsurance) {
         return "交强险为何一定要买?";
      } else {
         return this.category == NewsType.SafetyAwareness ? "开车遇到碰瓷如何应付?" : "动力电池养护--新能源车的心脏保养";
      }
   }

   /**
    * Starts from an empty string and overwrites it only on a match, so a category outside the five
    * listed gives an empty body. This differs from getArticleTitle, which falls back to the
    * NewEnergy text. Paragraphs in each text are split by a blank line.
    */
   private final String getDetailText() {
      String text = "";
      if (this.category == NewsType.NewEnergy) {
         text = "一新能源车的心脏保养\n\n动力电池是新能源车的\"心脏\",其健康度直接决定车辆续航和价值。养护核心在于充电习惯和存放状态。\n\n避免极端电量:尽量不要将电量用到极低(如低于10%)才充电,也无需每次都充至100%。\n\n日常使用将电量维持在20%-80%之间最佳,可有效减缓电池衰减。长途出行时再充满。\n\n避免极端温度:高温暴晒或低温冰冻都对电池不利。尽量停放在阴凉处或车库。冬季用车后,趁电池有余温时立即充电,效率更高。\n\n善用慢充:直流快充虽方便,但频繁使用会加大电池负担。条件允许时,多使用交流慢充,犹如\"文火慢炖\",对电池健康更有益。遵循这些习惯,能有效延长您的爱车电池寿命。";
      } else if (this.category == NewsType.CarMaintenance) {
         text = "机油被誉为汽车的\"血液\",其重要性不言而喻。但很多车主对换机油的理解仅停留在\"换掉旧油\"的层面。\n\n实际上,更换机油的核心在于两点:润滑和清洁。新机油能有效在发动机内部金属零件间形成油膜,减少磨损。同时,它还能将发动机运行时产生的积碳、油泥和金属碎屑溶解并带走,通过机油滤清器过滤,保持发动机内部清洁。\n\n若长期不换机油,油液会氧化变质,润滑性能下降,导致发动机噪音增大、动力下降,甚至引发严重拉缸故障。遵循汽车保养手册规定的里程或时间周期(如每5000-10000公里或半年)进行更换,并同时更换机油滤清器,才是对爱车发动机的真正保护。";
      } else if (this.category == NewsType.AutoInsurance) {
         text = "汽车保险(通常指机动车保险)一般由强制险和商业险两大部分组成,其中商业险又包含主险和附加险。\n\n具体构成如下:\n\n一、强制险(法定必须购买)\n机动车交通事故责任强制保险:\n\n俗称\"交强险\"。\n\n性质:国家法律规定所有上路行驶的机动车必须购买的保险。\n\n保障对象:主要是第三方(本车人员、被保险人除外)的人身伤亡和财产损失。\n\n特点:实行全国统一责任限额和基础费率。赔偿金额有限额(分为有责和无责两种情况下的死亡伤残、医疗费用、财产损失限额),且是\"无过错责任\"原则(即使被保险人无责,保险公司也要在无责限额内赔偿对方)。\n\n目的:为交通事故受害人提供基本的、及时的经济保障,维护社会公共利益。\n\n二、商业险(自愿购买)\n商业险是车主根据自身需求和风险承受能力,自愿向保险公司购买的保险,用于补充交强险的不足,提供更全面、更高额的保障。商业险分为主险和附加险。\n\n1.主险(可以单独购买)\n机动车损失保险:\n\n俗称\"车损险\"。\n\n保障对象:自己的车辆。\n\n保障范围:保险期间内,因自然灾害(如雷击、暴风、暴雨、洪水、冰雹、台风、热带风暴、地陷、崖崩、滑坡、泥石流、雪崩、冰陷、暴雪、冰凌、沙尘暴)、意外事故(如碰撞、倾覆、坠落、火灾、爆炸、外界物体坠落、倒塌)造成被保险机动车的直接损失(需注意免责条款)。现在主流的车损险条款通常已包含:\n\n全车盗抢险:整车被盗抢造成的损失。\n\n玻璃单独破碎险:挡风玻璃和车窗玻璃的单独破碎。\n\n自燃损失险:车辆因自身电器、线路、供油系统故障或所载货物自身原因起火燃烧造成的损失。\n\n发动机涉水损失险:车辆在积水路面行驶或被水淹后导致发动机损坏(但请注意,通常二次点火导致的发动机损坏属于免责范围)。\n\n不计免赔率险:将本应由被保险人自行承担的部分免赔金额转由保险公司承担(该险种责任已并入车损险等主险责任内,无需再单独购买)。\n\n无法找到第三方特约险:应由第三方赔偿,但确实无法找到第三方时,车损险免赔的30%部分由保险公司赔付。\n\n作用:修自己车的钱。\n\n机动车第三者责任保险:\n\n俗称\"三者险\"或\"三责险\"。\n\n保障对象:第三方(他人)的人身伤亡和财产损失。\n\n保障范围:保险期间内,被保险人(或其允许的合法驾驶人)在使用被保险机动车过程中发生意外事故,致使第三者遭受人身伤亡或财产直接损毁,依法应当对第三者承担的损害赔偿责任(超过交强险赔偿限额的部分)。\n\n关键:保额(如100万、200万、300万甚至更高)非常重要,决定了保险公司最多能替您赔偿给第三方的钱。建议购买足够高的保额(如200万或300万起)。\n\n作用:赔给事故中对方(人伤、物损)的钱(超过交强险的部分)。\n\n机动车车上人员责任保险:\n\n俗称\"座位险\"。\n\n保障对象:本车人员(包括司机和乘客)。\n\n保障范围:保险期间内,被保险人(或其允许的合法驾驶人)在使用被保险机动车过程中发生意外事故,致使车上人员遭受人身伤亡,依法应当对车上人员承担的损害赔偿责任。\n\n保额:通常按座位投保(如司机1万/座,乘客1万/座),保额相对较低。\n\n作用:赔偿本车司机和乘客的人身伤亡损失\n\n(通常是医疗费用、伤残/死亡赔偿)。\n\n机动车全车盗抢保险:\n\n说明:如前所述,在目前主流的车险条款中,全车盗抢险通常已被并入车损险,不再作为单独的主险销售。但仍需确认当地使用的具体条款版本。\n\n2.附加险(不能单独购买,需在投保相应主险的基础上附加)\n附加绝对免赔率特约条款:约定一个免赔率(如5%、10%、15%、20%),降低主险保费,但理赔时需按约定比例自行承担损失。\n\n附加车轮单独损失险:保障车轮(轮胎、轮毂、轮罩)单独损坏。\n\n附加新增加设备损失险:保障车辆出厂后新增的、非原厂标准配置的设备(如音响、导航、真皮座椅等)的损失。\n\n附加车身划痕损失险:保障无明显碰撞痕迹的车身表面油漆单独划伤(通常有额度限制,如2000元、5000元)。\n\n附加修理期间费用补偿险:车辆因事故维修期间,按约定每天给予一定的费用补偿(有天数限制)。\n\n附加发动机进水损坏除外特约条款:与\"发动机涉水损失险\"相反,排除发动机进水导致的损失责任,从而降低车损险保费(适用于极少涉水行驶的车辆)\n\n附加车上货物责任险:发生意外事故致使车上货物遭受直接损毁的赔偿责任(针对营运货车等)。\n\n附加精神损害抚慰金责任险:赔偿事故造成第三者或车上人员的精神损害抚慰金。\n\n附加法定节假日限额翻倍险:在法定节假日期间发生三者险范围内的事故,三者险的赔偿限额翻倍(如从100万变为200万)。\n\n附加医保外医疗费用责任险:非常重要!三者险和座位险通常只赔付医保范围内的医疗费用。投保此险种后,可以赔偿第三者或车上人员超出《道路交通事故受伤人员临床诊疗指南》和国家基本医疗保险同类医疗费用标准的部分医疗费用(如进口药、自费药等)。建议购买。\n\n附加机动车增值服务特约条款:包含道路救援(拖车、送油、搭电等)、车辆安全检测、代驾服务,代送检服务等增值服务。";
      } else if (this.category == NewsType.AutomobileInsurance) {
         text = "交强险(机动车交通事故责任强制保险)的强制性源于法律要求和社会风险分担机制,其核心原因及价值如下:\n\n一、法律强制属性:未投保将面临严厉处罚\n禁止上路通行\n车辆未购买交强险,公安机关有权扣留机动车,直至补办完成;\n驾驶未投保车辆上路,车主需缴纳应缴保费 2倍罚款(如标准保费950元,罚款1900元)。\n\n连带责任风险\n若未投保车辆发生事故,车主需自行承担所有第三方赔偿(包括死亡伤残、医疗费用等);\n将车辆借给他人使用时,若借用人肇事且车辆无交强险,车主需承担补充赔偿责任\n\n二、社会普惠功能:保障交通事故受害人权益\n兜底赔偿机制\n无过错赔付:即使车主无责任,交强险仍须赔偿第三方(限额:死亡伤残1.8万、医疗费1800元、财产损失100元);\n特殊情形兜底:驾驶人酒驾、无证驾驶或车辆被盗期间肇事,保险公司需先赔付受害人,再向致害人追偿。\n\n统一赔偿标准\n全国统一责任限额(有责:死亡伤残18万/医疗1.8万/财产2000元),避免地域差异导致赔偿不公;\n覆盖第三方人身伤亡(含丧葬费、残疾赔偿金)、医疗费(含自费药)、直接财产损失。";
      } else if (this.category == NewsType.SafetyAwareness) {
         text = "遇到碰瓷时保持冷静并依法处理是关键,以下是系统应对方案:\n\n一、现场处理核心步骤\n\n保护现场与证据\n立即停车开启双闪,锁好车门避免肢体接触,用手机或行车记录仪多角度拍摄现场(含碰瓷者位置、车辆状态、周围环境)。\n若对方强行破坏车辆或威胁人身安全,全程录像取证。\n\n正确报警顺序\n先拨打120:说明\"疑似碰瓷需医疗介入\",让医护人员接走对方,避免被纠缠。\n再拨打110/122:明确告知\"遭遇碰瓷勒索\",要求警方到场调查。全程录音通话记录,留存报警凭证。\n\n二、后续法律与保险应对\n拒绝垫付与私了\n医院要求垫付医药费时,明确拒绝:\"根据《道路交通安全法》第75条,我无垫付义务,需等责任认定结果\"。\n对碰瓷者提出的私了要求,坚决回应:\"一切由保险公司和警方处理\"。\n\n善用保险和法律工具\n立即联系保险公司报案,提供证据材料,由保险公司介入调查、理赔或诉讼。\n若碰瓷者威胁起诉,告知其:\"我的保险公司将全权代理,包括聘请律师应诉\"。\n向警方强调追究对方\"敲诈勒索罪\"(《刑法》第274条)或\"诈骗罪\",要求立案。\n\n三、关键注意事项与预防措施\n避免踩坑要点\n扣车处理:交警扣车最多15天,逾期可索要验车报告免费取车;若遇阻挠,向公安局行政科申诉。\n\n医疗费陷阱:碰瓷者出院后若索要高额赔偿,要求其提供全套合法医疗票据,配合保险公司核验。\n\n长效预防手段\n必装高清行车记录仪:选择广角+夜视功能型号,定期检查存储功能。\n\n购买足额第三者责任险:建议保额>200万,附加\"医保外用药责任险\"覆盖自费药成本。\n\n四、新碰瓷套路破解(2025年更新)\n\"碰瓷+线变道\"连环套:故意诱导车主实线变道后制造事故。\n\n应对:坚守车道不避让,开启空调原地等待,举报对方妨碍通行。\n\n\"家属纠缠\"型:冒充伤者家属围堵索赔。应对:立即驾车驶往派出所或交警队,途中持续报警说明被追踪。\n\n重要提醒:无论对方伤势如何,切勿主动触碰或挪动伤者,避免被诬陷为二次伤害24。全程留存交警姓名、警号及处理意见,必要时申请复核。";
      }

      return text;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_home_news;
   }

   @Override
   protected void initViews() {
      Intent intent = this.getIntent();
      // A missing intent is treated the same as a missing extra, giving -1.
      int typeIndex = intent != null ? intent.getIntExtra(ARGUMENT_TYPE, -1) : -1;
      // Any other negative value, or one not below NewsType.values().length, makes the array index
      // throw ArrayIndexOutOfBoundsException.
      if (typeIndex != -1) {
         // The extra is read as an ordinal of NewsType, so a sender must pass values()[i].ordinal()
         // for a valid i. The value -1 means "not given" and keeps the constructor default.
         this.category = NewsType.values()[typeIndex];
      }

      ActivityHomeNewsBinding binding = this.getBinding();
      // Same five-way match as the text getters; an unmatched category leaves imgTypeLayout with
      // whatever background the layout gives it.
      if (this.category == NewsType.NewEnergy) {
         binding.imgTypeLayout.setBackgroundResource(R.drawable.icon_new_energy);
      } else if (this.category == NewsType.CarMaintenance) {
         binding.imgTypeLayout.setBackgroundResource(R.drawable.icon_car_maintenance);
      } else if (this.category == NewsType.AutoInsurance) {
         binding.imgTypeLayout.setBackgroundResource(R.drawable.icon_auto_insurance);
      } else if (this.category == NewsType.AutomobileInsurance) {
         binding.imgTypeLayout.setBackgroundResource(R.drawable.icon_automobile_insurance);
      } else if (this.category == NewsType.SafetyAwareness) {
         binding.imgTypeLayout.setBackgroundResource(R.drawable.icon_safety_awareness);
      }

      // Set after the category is resolved, so the title and body always belong to the same
      // category as the header image.
      binding.tvSubTitle.setText(this.getArticleTitle());
      binding.tvContent.setText(this.getDetailText());
      this.initEvents();
   }

   @Override
   protected void observeData() {
   }

   @Override
   protected void loadBannerAd() {
      // 30 is the default-arguments mask, the trailing null its marker
      AdHost.Companion.loadBanner(this, this.getBinding().flAd, null, null, false, false, 30, null);
   }

   /**
    * Its private no-argument constructor is reachable only through the marker overload below.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker argument is ignored; it only selects this overload, which delegates to the
       * private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
