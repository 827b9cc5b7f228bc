/*
 * Annotation processor that gathers classes marked ViewComponent and, inside each one, at most one
 * RecyclerViewHolderCreator method, one ListViewHolderCreator method and one nested ViewHolder
 * class, all keyed by the enclosing class's qualified name. process collects the components first,
 * then attaches the creator method names and the holder class name, throwing ProcessorException on
 * duplicates or on an enclosing class without ViewComponent. The list is kept in the components
 * field; writeGeneratedSources turns it into one empty marker class per code.
 * generateComponentContextSource turns the same list into ComponentContext source text through
 * five JavaPoet method builders shared as fields.
 */
package app.processor;

import app.view.component.annotation.ListViewHolderCreator;
import app.view.component.annotation.RecyclerViewHolderCreator;
import app.view.component.annotation.ViewComponent;
import app.view.component.annotation.ViewHolder;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.JavaFileObject;

/**
 * AutoService writes the META-INF/services entry for javax.annotation.processing.Processor, which
 * is how javac discovers this processor on the processor path.
 */
@com.google.auto.service.AutoService(Processor.class)
public class ViewComponentProcessor extends AbstractProcessor {


    public final static String BASE_PACKAGE = "com.telroren.viewcomponent";
    /**
     * Package that receives every generated class, both the marker classes and the
     * ComponentContext source.
     */
    public final static String GENERATED_PACKAGE = BASE_PACKAGE + ".auto";
    public final static String COMPONENT_CONTEXT_NAME = "ComponentContext";
    /**
     * Names of the generated methods, their parameters and local variables; the case bodies
     * emitted later refer to these parameters by name, so changing one here changes it in every
     * generated statement that uses it.
     */
    private final static String RECYCLE_CREATE_METHOD = "createRecycleViewHolder";
    private final static String CONTEXT_PARAM_NAME = "context";
    private final static String VIEW_PARAM_NAME = "view";
    private final static String VIEW_TYPE_PARAM_NAME = "viewType";
    private final static String VIEW_HOLDER_VAR_NAME = "viewHolder";
    private final static String LIST_CREATE_METHOD = "createListViewHolder";
    private final static String LIST_VIEW_PARAM_NAME = "view";
    private final static String LIST_VIEW_TYPE_PARAM_NAME = "viewType";
    private final static String LIST_VIEW_HOLDER_VAR_NAME = "viewHolder";
    private final static String LINE_ITEM_METHOD = "createLineItemStrategy";
    private final static String ITEM_PARAM_NAME = "item";
    private final static String POSITION_PARAM_NAME = "position";
    private final static String LIST_LINE_COMPONENT_VAR_NAME = "listLineComponent";
    private final static String TYPE_FROM_NAME_METHOD = "getTypeFromName";
    private final static String NAME_PARAM_NAME = "name";
    private final static String TYPE_PARAM_NAME = "type";


    private final static String LOG_TAG = "ViewComponentProcessor";
    /**
     * Code given to lookup-only ComponentInfo objects, whose equality ignores the code, and the
     * starting value of the local that the generated getTypeFromName returns when no case matches.
     */
    private final static int UNSET_VALUE = -1;
    // code value that stands for "no explicit create code"
    private final static int DEFAULT_CREATE_CODE = 7234927;

    private final static String ERROR_HINT = "\n make sure your name or code is right.\n"
            + "or this name and code alread had annotated.";

    /**
     * JavaPoet formats: $T writes a type and adds its import, $L writes the argument as is. Case
     * labels and break go through addCode, because addStatement would append a semicolon after a
     * label.
     */
    private final static String VAR_DECL_FORMAT = "$T $L = null";
    private final static String SWITCH_FORMAT = "switch ($L)";
    private final static String CASE_FORMAT = "case $L:\n";
    private final static String BREAK_FORMAT = "break;\n";

    private final static String LIST_RESOURCE_IDS_METHOD = "getListResourceIds";

    /**
     * Types are named by package and simple name, so the processor needs neither the list-frame
     * classes nor the Android classes on its own classpath; JavaPoet only writes them into the
     * generated imports.
     */
    private final static ClassName LIST_VIEW_HOLDER_TYPE = ClassName
            .get("com.telroren.listframe.component", "ListViewHolder");
    private final static ClassName LIST_LINE_COMPONENT_TYPE = ClassName
            .get("com.telroren.listframe.component", "IListLineComponent");
    private final static ClassName VIEW_COMPONENT_CONTEXT_TYPE = ClassName
            .get("com.telroren.listframe.component", "IViewComponentContext");
    private final static ClassName LINE_ITEM_TYPE = ClassName.get("com.telroren.listframe.component", "LineItem");
    private final static ClassName VIEW_GROUP_TYPE = ClassName.get("android.view", "ViewGroup");
    private final static ClassName VIEW_TYPE = ClassName.get("android.view", "View");
    private final static ClassName LAYOUT_INFLATER_TYPE = ClassName.get("android.view", "LayoutInflater");
    private final static ClassName CONTEXT_TYPE = ClassName.get("android.content", "Context");

    /**
     * Components from the latest process call that found any; read by writeGeneratedSources and
     * generateComponentContextSource.
     */
    private List<ComponentInfo> components;
    /**
     * Generated int constants, one per component code, appended by addTypeConstant; the list is
     * created once in init.
     */
    private List<FieldSpec> typeConstants;
    /**
     * Builders for the five ComponentContext methods. initBuilders creates them with a switch or
     * array initializer left open, the append methods add cases, and finishBuilders closes them,
     * so within one generateComponentContextSource call they must be used in that order.
     */
    private MethodSpec.Builder recycleViewHolderBuilder;
    private MethodSpec.Builder listViewHolderBuilder;
    private MethodSpec.Builder lineItemBuilder;
    private MethodSpec.Builder typeBuilder;
    private MethodSpec.Builder resourceIdsBuilder;
    private app.view.component.processor.naming.ComponentNameGenerator nameGenerator;
    /**
     * Static, so every instance of this class in the JVM shares it; each generated constant takes
     * the current value, e.g. codes [3, 5] on the first component processed give 0 and 1.
     */
    private static int typeValueCounter = 0;

    private Messager messager;
    private Elements elementUtils;

    /**
     * Builds, but does not write, the ComponentContext source text. View-holder cases are added
     * once per component and cover all of its codes, while the line-item case, the getTypeFromName
     * case, the constant and the resource id are added per code. For app.ui.Card with codes [3]
     * this yields a constant APP_UI_CARD3, a case APP_UI_CARD3 in each int switch, and a case
     * "APP_UI_CARD3" in getTypeFromName.
     */
    private String generateComponentContextSource() {

        // Must come first: it creates fresh builders with their switches already opened, and the
        // appends below write into those switches.
        initBuilders();
        for (ComponentInfo component : components) {
            appendRecycleViewHolderCases(component, component.codes);
            appendListViewHolderCases(component, component.codes);
            for (int code : component.codes) {
                appendLineItemCases(component, code);
                appendTypeCases(component, code);
                addTypeConstant(component, code);
                appendResourceId(component);

            }
        }

        // Closes every switch and the array initializer and adds the return statements; the
        // methods are built only after this.
        finishBuilders();

        // Assembles a public ComponentContext class that implements IViewComponentContext and
        // holds the constants and the five methods, then renders it with JavaFile.toString, which
        // also emits the package line and imports.
        return JavaFile.builder(GENERATED_PACKAGE, TypeSpec.classBuilder(COMPONENT_CONTEXT_NAME)
                .addModifiers(Modifier.PUBLIC)
                .addSuperinterface(VIEW_COMPONENT_CONTEXT_TYPE)
                .addFields(typeConstants)
                .addMethod(recycleViewHolderBuilder.build())
                .addMethod(listViewHolderBuilder.build())
                .addMethod(lineItemBuilder.build())
                .addMethod(typeBuilder.build())
                .addMethod(resourceIdsBuilder.build())
                .build())
                .build().toString();
    }

    /**
     * Records the ListViewHolderCreator method name in its owner's entry. The owner is the
     * method's enclosing class, found through ComponentInfo.equals, which compares only qualified
     * names, so a lookup object built with UNSET_VALUE matches the real entry. A second annotated
     * method in the same class, or one whose class was not collected as a ViewComponent, throws
     * ProcessorException.
     */
    private void collectListViewHolderMethods(List<ComponentInfo> listViewHolders,
            Set<? extends Element> collectListViewHolders) {

        for (Element element : collectListViewHolders) {
            // The cast assumes the annotated element sits directly inside a type, as a method
            // does.
            TypeElement typeElement = (TypeElement) element.getEnclosingElement();

            if (listViewHolders.contains(new ComponentInfo(typeElement, UNSET_VALUE))) {
                ComponentInfo recycleViewHolder =
                        listViewHolders.get(listViewHolders.indexOf(new ComponentInfo(typeElement, UNSET_VALUE)));

                // An empty name means no method has been recorded for this component yet.
                if (recycleViewHolder.getListMethodName().equals("")) {

                    recycleViewHolder.setListMethodName(element.getSimpleName().toString());
                } else {

                    throw new ProcessorException("do not annotate more than one create list view holder in "
                            + "a single Component!!!");
                }

            } else {
                throw new ProcessorException("Component should be annotate !!!");
            }
        }

    }

    /**
     * Same lookup and duplicate rule as collectListViewHolderMethods, applied to
     * RecyclerViewHolderCreator methods.
     */
    private void collectRecycleViewHolderMethods(List<ComponentInfo> recycleViewHolders,
            Set<? extends Element> generateRecycleViewHolderMethods) {

        for (Element method : generateRecycleViewHolderMethods) {

            ProcessorLog.logDebug(LOG_TAG, "element name:" + method.getSimpleName().toString());

            TypeElement typeElement = (TypeElement) method.getEnclosingElement();

            //只收录有Component具体注解的CLase
            if (recycleViewHolders.contains(new ComponentInfo(typeElement, UNSET_VALUE))) {
                ComponentInfo recycleViewHolder =
                        recycleViewHolders.get(recycleViewHolders.indexOf(new ComponentInfo(typeElement, UNSET_VALUE)));

                if (recycleViewHolder.getRecycleMethodName().equals("")) {

                    recycleViewHolder.setRecycleMethodName(method.getSimpleName().toString());
                } else {

                    throw new ProcessorException("do not annotate more than one create recyclerViewHolder in "
                            + "a single Component!!!");
                }
            } else {
                throw new ProcessorException("Component should be annotate !!!");
            }
        }
    }


    /**
     * Records the qualified name of the nested class marked ViewHolder in the entry of its
     * enclosing component, e.g. app.ui.Card.Holder for Holder inside app.ui.Card. The marked
     * element must be a class, each component may have at most one, and the enclosing class must
     * have been collected; otherwise ProcessorException is thrown.
     */
    private void collectViewHolderClasses(List<ComponentInfo> viewHolders,
            Set<? extends Element> generateViewHolderClasses) {

        for (Element classElement : generateViewHolderClasses) {

            checkClassElement(classElement, ViewHolder.class);
            TypeElement componetTypeElement = (TypeElement) classElement.getEnclosingElement();
            if (viewHolders.contains(new ComponentInfo(componetTypeElement, UNSET_VALUE))) {

                ComponentInfo viewHolder =
                        viewHolders.get(viewHolders.indexOf(new ComponentInfo(componetTypeElement, UNSET_VALUE)));
                if (viewHolder.getViewHolderClassName().equals("")) {

                    // This dotted name is later written verbatim after new in the generated code,
                    // and its last segment can name the marker class.
                    viewHolder.setViewHolderClassName(((TypeElement) classElement).getQualifiedName().toString());

                } else {

                    throw new ProcessorException("do not annotate more than one ViewHolder in a single "
                            + "Component!!! see in " + componetTypeElement
                            .getQualifiedName());
                }
            } else {
                throw new ProcessorException("Component should be annotate !!! see in " + componetTypeElement
                        .getQualifiedName());
            }

        }
    }

    /**
     * Builds one ComponentInfo per ViewComponent class, using value() as the component code and
     * code() as the code list; any annotated element that is not a class throws from
     * checkClassElement. The list is new on each call, so each round starts without earlier
     * components.
     */
    private List<ComponentInfo> collectComponents(Set<? extends Element> generateComponentElements) {

        List<ComponentInfo> components = new ArrayList<ComponentInfo>();

        for (Element classElement : generateComponentElements) {

            //检测类型为Class
            if (checkClassElement(classElement, ViewComponent.class)) {

                TypeElement typeElement = (TypeElement) classElement;
                ViewComponent viewComponent = typeElement.getAnnotation(ViewComponent.class);

                // Boxes the int[] into a list; an empty code() array gives an empty list, and
                // writeGeneratedSources then writes no marker class for that component.
                int[] values = viewComponent.code();
                List<Integer> valueList = new ArrayList<>();
                for (int i : values) {
                    valueList.add(Integer.valueOf(i));
                }

                // Goes through logError, so this line reaches standard error on every round, not
                // only when debugging.
                ProcessorLog.logError(LOG_TAG, "getComponentValues，classElement," + typeElement
                        + " value:" + viewComponent.value());

                components.add(new ComponentInfo(typeElement, viewComponent.value(), valueList));
            }
        }

        return components;
    }

    /**
     * Per-component record: the annotated class, its value() code, its code() list, and the names
     * filled in by the collect methods, each of which stays "" until it is set.
     */
    private static class ComponentInfo {

        private int code;
        private List<Integer> codes;
        private String viewHolderClassName;
        private String recycleMethodName;

        private String listMethodName;
        private TypeElement element;

        public ComponentInfo(TypeElement element, int code) {

            // Lookup-only form with an empty code list, passed to contains and indexOf to find an
            // existing entry.
            this(element, code, Collections.<Integer>emptyList());
        }

        public ComponentInfo(TypeElement element, int code, List<Integer> codes) {

            this.recycleMethodName = "";
            this.listMethodName = "";
            this.viewHolderClassName = "";
            this.element = element;
            this.code = code;
            this.codes = codes;
        }

        /**
         * Delegates to the name generator created in init, passing the component class, the
         * ViewComponent annotation type and the value() code.
         */
        public String generateClassName(ViewComponentProcessor processor) {

            return processor.nameGenerator.generate(element, ViewComponent.class, getCode());
        }

        public int getCode() {

            return code;
        }

        public String getRecycleMethodName() {

            return recycleMethodName;
        }

        /**
         * Returns the recycler creator method name, or, when none was recorded, the last
         * dot-separated segment of the holder name, e.g. Holder for app.ui.Card.Holder; with
         * neither set, splitting "" yields a single empty segment, so "" is returned.
         */
        public String getRecycleMethodNameOrSimpleClass() {

            if ("".equals(recycleMethodName)) {
                String[] spArray = viewHolderClassName.split("\\.");
                return spArray[spArray.length - 1];
            }
            return recycleMethodName;
        }

        public String getQualifiedName2() {

            return element.getQualifiedName().toString();
        }

        /**
         * Same fallback as getRecycleMethodNameOrSimpleClass, applied to the list creator method.
         */
        public String getListMethodNameOrSimpleClass() {
            if ("".equals(listMethodName)) {
                String[] spArray = viewHolderClassName.split("\\.");
                return spArray[spArray.length - 1];
            }
            return listMethodName;
        }

        public String getListMethodName() {

            return listMethodName;
        }

        /**
         * Qualified name with dots turned into underscores, e.g. app_ui_Card; callers upper-case
         * it to form constant and case names.
         */
        public String getQualifiedNameUnderscored() {

            return element.getQualifiedName().toString().replace('.', '_');
        }

        public String getViewHolderClassName() {

            return viewHolderClassName;
        }

        public void setListMethodName(String listMethodName) {

            this.listMethodName = listMethodName;
        }

        public void setRecycleMethodName(String recycleMethodName) {

            this.recycleMethodName = recycleMethodName;
        }

        public void setViewHolderClassName(String viewHolderClassName) {

            this.viewHolderClassName = viewHolderClassName;
        }

        /**
         * Equality rests only on the element's qualified name, which lets the collect methods find
         * an entry with a lookup object that carries UNSET_VALUE and no codes.
         */
        @Override
        public boolean equals(Object o) {

            if (!(o instanceof ComponentInfo)) {

                return false;
            }
            ComponentInfo other = (ComponentInfo) o;
            return this.element.getQualifiedName().toString().equals(other.element.getQualifiedName().toString());
        }

        @Override
        public int hashCode() {

            return super.hashCode();
        }
    }

    /**
     * Throws ProcessorException unless the element is a class, so the result is only ever true.
     */
    private boolean checkClassElement(Element element, Class annotationClz) {

        if (element.getKind() != ElementKind.CLASS) {
            throw new ProcessorException(annotationClz.getSimpleName()
                    + "must be declared on CLASS.");
        }
        return true;
    }

    /**
     * Ends each switch with an empty default and then returns the variable declared before the
     * switch, so an unmatched value yields null from the factory methods and -1 from
     * getTypeFromName.
     */
    private void finishBuilders() {

        recycleViewHolderBuilder.addCode("default:\n");
        recycleViewHolderBuilder.addStatement("break");
        recycleViewHolderBuilder.endControlFlow();

        recycleViewHolderBuilder.addStatement("return $L", VIEW_HOLDER_VAR_NAME);

        listViewHolderBuilder.addCode("default:\n");
        listViewHolderBuilder.addStatement("break");
        listViewHolderBuilder.endControlFlow();
        listViewHolderBuilder.addStatement("return $L", VIEW_HOLDER_VAR_NAME);

        lineItemBuilder.addCode("default:\n");
        lineItemBuilder.addStatement("break");
        lineItemBuilder.endControlFlow();
        lineItemBuilder.addStatement("return $L", LIST_LINE_COMPONENT_VAR_NAME);

        // add return statement to getTypeFromName
        typeBuilder.addCode("default:\n");
        typeBuilder.addStatement("break");
        typeBuilder.endControlFlow();
        typeBuilder.addStatement("return $L", TYPE_PARAM_NAME);

        // close the resource ids array
        resourceIdsBuilder.endControlFlow();
        // endControlFlow wrote the closing brace; this semicolon ends the return new int[] {...}
        // statement, and the trailing comma left by appendResourceId is legal in a Java array
        // initializer.
        resourceIdsBuilder.addCode(";");
    }

    /**
     * Each builder declares its result variable and opens the switch its cases go into: the two
     * view-holder methods switch on the viewType parameter, and createLineItemStrategy switches on
     * item.getListLineItemViewType().
     */
    private void initBuilders() {

        recycleViewHolderBuilder =
                MethodSpec.methodBuilder(RECYCLE_CREATE_METHOD)
                        .addModifiers(Modifier.PUBLIC)
                        .addParameter(CONTEXT_TYPE, CONTEXT_PARAM_NAME)
                        .addParameter(VIEW_GROUP_TYPE, VIEW_PARAM_NAME)
                        .addParameter(int.class, VIEW_TYPE_PARAM_NAME)
                        .addAnnotation(Override.class)
                        .returns(LIST_VIEW_HOLDER_TYPE)
                        .addStatement(VAR_DECL_FORMAT, LIST_VIEW_HOLDER_TYPE, VIEW_HOLDER_VAR_NAME)
                        .beginControlFlow(SWITCH_FORMAT, VIEW_TYPE_PARAM_NAME);

        listViewHolderBuilder =
                MethodSpec.methodBuilder(LIST_CREATE_METHOD)
                        .addModifiers(Modifier.PUBLIC)
                        .addParameter(VIEW_TYPE, LIST_VIEW_PARAM_NAME)
                        .addParameter(int.class, LIST_VIEW_TYPE_PARAM_NAME)
                        .addAnnotation(Override.class)
                        .returns(LIST_VIEW_HOLDER_TYPE)
                        .addStatement(VAR_DECL_FORMAT, LIST_VIEW_HOLDER_TYPE, LIST_VIEW_HOLDER_VAR_NAME)
                        .beginControlFlow(SWITCH_FORMAT, LIST_VIEW_TYPE_PARAM_NAME);

        lineItemBuilder =
                MethodSpec.methodBuilder(LINE_ITEM_METHOD)
                        .addModifiers(Modifier.PUBLIC)
                        .addParameter(LINE_ITEM_TYPE, ITEM_PARAM_NAME)
                        .addParameter(int.class, POSITION_PARAM_NAME)
                        .addAnnotation(Override.class)
                        .returns(LIST_LINE_COMPONENT_TYPE)
                        .addStatement(VAR_DECL_FORMAT, LIST_LINE_COMPONENT_TYPE, LIST_LINE_COMPONENT_VAR_NAME)
                        .beginControlFlow("switch ($L.getListLineItemViewType())", ITEM_PARAM_NAME);

        // The generated getTypeFromName starts from -1 and rewrites its argument into case-label
        // form, e.g. "app.ui.Card3" becomes "app_ui_Card3" and then "APP_UI_CARD3", before
        // switching on it.
        typeBuilder =
                MethodSpec.methodBuilder(TYPE_FROM_NAME_METHOD)
                        .addModifiers(Modifier.PUBLIC)
                        .addParameter(String.class, NAME_PARAM_NAME)
                        .addAnnotation(Override.class)
                        .returns(int.class)
                        .addStatement("$T $L = $L", int.class, TYPE_PARAM_NAME, UNSET_VALUE)
                        .addStatement("$L = $L.replace('.','_').toUpperCase();", NAME_PARAM_NAME, NAME_PARAM_NAME)
                        .beginControlFlow(SWITCH_FORMAT, NAME_PARAM_NAME);

        // Opens an array initializer rather than a block; finishBuilders closes it and adds the
        // semicolon.
        resourceIdsBuilder =
                MethodSpec.methodBuilder(LIST_RESOURCE_IDS_METHOD)
                        .addModifiers(Modifier.PUBLIC)
                        .addAnnotation(Override.class)
                        .returns(int[].class)
                        .beginControlFlow("return new int[]");
    }

    /**
     * The four annotations this processor handles, given by canonical name; the insertion-ordered
     * set keeps them in this order.
     */
    @Override
    public Set<String> getSupportedAnnotationTypes() {

        LinkedHashSet<String> types = new LinkedHashSet<String>();
        types.add(ViewComponent.class.getCanonicalName());
        types.add(ViewHolder.class.getCanonicalName());
        types.add(RecyclerViewHolderCreator.class.getCanonicalName());
        types.add(ListViewHolderCreator.class.getCanonicalName());
        return types;
    }

    /**
     * Reports Java 7 as the latest source level supported; javac warns when it compiles at a newer
     * level.
     */
    public SourceVersion getSupportedSourceVersion() {

        return SourceVersion.RELEASE_7;
    }

    /**
     * Creates the per-instance lists, the messager, the element utilities and the name generator,
     * which process and generateComponentContextSource rely on.
     */
    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {

        super.init(processingEnv);
        components = new ArrayList<>();
        typeConstants = new ArrayList<>();
        messager = processingEnv.getMessager();
        elementUtils = processingEnv.getElementUtils();
        nameGenerator = new app.view.component.processor.naming.ComponentNameGenerator(processingEnv);
    }

    // writes one empty marker class per component and code
    private void writeGeneratedSources() {
        // The base name joins the underscored qualified name, the list creator name (or the
        // holder's simple name), the recycler creator name (or the holder's simple name), and the
        // generator's result with dots turned into underscores, each separated by $.
        for (ComponentInfo component : components) {
            String typeName = component.element.getQualifiedName().toString().replace('.', '_') + "$" + component
                    .getListMethodNameOrSimpleClass() + "$" + component.getRecycleMethodNameOrSimpleClass()
                    + "$" + String.valueOf(component
                    .generateClassName(this)).replace('.', '_');

            // One file per code: a further $ and the code are appended, except for
            // DEFAULT_CREATE_CODE, which becomes $X. For app.ui.Card with holder Holder, no
            // creator methods and codes [3], the name is app_ui_Card$Holder$Holder$ followed by
            // the generated part and $3.
            for (int code : component.codes) {
                String codeTypeName;
                if (code != DEFAULT_CREATE_CODE) {

                    codeTypeName = typeName + "$" + code;
                } else {
                    codeTypeName = typeName + "$X";
                }
                try {

                    JavaFile javaFile = JavaFile.builder(GENERATED_PACKAGE, TypeSpec.classBuilder(codeTypeName)
                            .addModifiers(Modifier.PUBLIC)
                            .build()).build();
                    // The Filer throws a FilerException, which is an IOException, when the same
                    // type name has already been created in this compilation.
                    JavaFileObject jfo = processingEnv.getFiler()
                            .createSourceFile(GENERATED_PACKAGE + "." + codeTypeName);

                    // The writer is closed in finally even when writing fails; errors from
                    // creating or writing the file are printed, and the loop moves on to the next
                    // code.
                    Writer writer = jfo.openWriter();
                    try {
                        writer.write(javaFile.toString());
                        writer.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        writer.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Order matters: components are collected first, because each of the three later steps looks
     * up its owner in that list and throws when the owner is missing. Returning true claims these
     * annotations, so other processors do not receive them.
     */
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {

        ProcessorLog.logError(LOG_TAG, "process");
        List<ComponentInfo> components =
                collectComponents(roundEnv.getElementsAnnotatedWith(ViewComponent.class));

        Set<? extends Element> generateRecyclerViewClasses =
                roundEnv.getElementsAnnotatedWith(RecyclerViewHolderCreator.class);
        collectRecycleViewHolderMethods(components, generateRecyclerViewClasses);

        Set<? extends Element> generateListViewClasses =
                roundEnv.getElementsAnnotatedWith(ListViewHolderCreator.class);
        collectListViewHolderMethods(components, generateListViewClasses);

        Set<? extends Element> generateViewHolderClasses = roundEnv
                .getElementsAnnotatedWith(ViewHolder.class);
        collectViewHolderClasses(components, generateViewHolderClasses);

        // A round without any ViewComponent returns here, writes nothing and leaves the components
        // stored by an earlier round untouched.
        if (components.isEmpty()) {
            return true;
        }
        // store the list of components locally so this ViewComponentProcessor instance can generate it's source
        this.components = components;
        ProcessorLog.logError(LOG_TAG, "prepare done");
        writeGeneratedSources();
        return true;
    }

    /**
     * Unchecked, so it propagates out of process; the one-argument form keeps its text both as the
     * exception message and in msgDes.
     */
    public static class ProcessorException extends RuntimeException {

        private String retCd;
        private String msgDes;

        public ProcessorException() {

            super();
        }

        /**
         * @return 返回 retCd
         */
        public String getRetCd() {

            return retCd;
        }

        /**
         * @return 返回 msgDes
         */
        public String getMsgDes() {

            return msgDes;
        }

        public ProcessorException(String msg) {

            super(msg);
            this.msgDes = msg;
        }

        /**
         * Stores both values without passing a message to the superclass, so getMessage returns
         * null and only the getters expose them.
         */
        public ProcessorException(String retCd, String msgDes) {

            this.retCd = retCd;
            this.msgDes = msgDes;
        }

    }

    /**
     * Accepts only a field that is public, static and final; any other element throws
     * ProcessorException, so true is the only value returned.
     */
    private boolean checkFieldElement(Element element, Class annotationClz) {

        if (element.getKind() != ElementKind.FIELD) {
            throw new ProcessorException(annotationClz.getSimpleName()
                    + "must be declared on field.");
        }
        if (!isPublicStaticFinal(element)) {
            throw new ProcessorException(annotationClz.getSimpleName() + "must can be public static and final.");
        }
        return true;
    }


    /**
     * True only when all three modifiers are present.
     */
    private boolean isPublicStaticFinal(Element element) {

        if (element.getModifiers().contains(Modifier.PUBLIC) && element.getModifiers()
                .contains(Modifier.STATIC) && element
                .getModifiers().contains(Modifier.FINAL)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds the createRecycleViewHolder cases for one component. Without a recorded creator method,
     * the holder is built from an inflated layout: once under a suffix-free label when the code
     * list is empty or starts with DEFAULT_CREATE_CODE, and otherwise once per code. With a
     * creator method, a non-empty list whose first code is not DEFAULT_CREATE_CODE is required;
     * otherwise ProcessorException is thrown.
     */
    private void appendRecycleViewHolderCases(ComponentInfo component,
            List<Integer> codes) {

        if ("".equals(component.getRecycleMethodName())) {

            // Only the first code is compared; a DEFAULT_CREATE_CODE later in the list is handled
            // as an ordinary code.
            if (codes.isEmpty() || codes.get(0) == DEFAULT_CREATE_CODE) {

                String typeName =
                        component.getQualifiedNameUnderscored().toUpperCase();

                recycleViewHolderBuilder.addCode(CASE_FORMAT, typeName);
                // Passes value() to LayoutInflater.inflate as the layout resource id, with the
                // ViewGroup as parent and attachToRoot false, then hands the inflated view to the
                // holder's constructor.
                recycleViewHolderBuilder
                        .addStatement("$L = new $L($T.from($L).inflate($L,$L,false))",
                                VIEW_HOLDER_VAR_NAME,
                                component.getViewHolderClassName(),
                                LAYOUT_INFLATER_TYPE,
                                CONTEXT_PARAM_NAME,
                                component.getCode(),
                                VIEW_PARAM_NAME);

                recycleViewHolderBuilder.addCode(BREAK_FORMAT);
            } else {

                // Every case has the same body; only the label's suffix differs, e.g. APP_UI_CARD3
                // and APP_UI_CARD5 for codes [3, 5].
                for (int code : codes) {
                    String typeName =
                            component.getQualifiedNameUnderscored().toUpperCase() + code;

                    recycleViewHolderBuilder.addCode(CASE_FORMAT, typeName);
                    recycleViewHolderBuilder
                            .addStatement("$L = new $L($T.from($L).inflate($L,$L,false))",
                                    VIEW_HOLDER_VAR_NAME,
                                    component.getViewHolderClassName(),
                                    LAYOUT_INFLATER_TYPE,
                                    CONTEXT_PARAM_NAME,
                                    component.getCode(),
                                    VIEW_PARAM_NAME);

                    recycleViewHolderBuilder.addCode(BREAK_FORMAT);
                }
            }

        } else {

            if (!codes.isEmpty() && codes.get(0) != DEFAULT_CREATE_CODE) {

                for (int code : codes) {

                    String typeName =
                            component.getQualifiedNameUnderscored().toUpperCase() + code;

                    recycleViewHolderBuilder.addCode(CASE_FORMAT, typeName);
                    // Calls the creator as a static method on the component class with the
                    // ViewGroup and the literal code, e.g. viewHolder = app.ui.Card.make(view,3).
                    recycleViewHolderBuilder
                            .addStatement("$L = " + component.getQualifiedName2() + "."
                                            + component.getRecycleMethodName() + "($L," + code + ")",
                                    VIEW_HOLDER_VAR_NAME,
                                    VIEW_PARAM_NAME);
                    recycleViewHolderBuilder.addCode(BREAK_FORMAT);

                }
            } else {
                throw new ProcessorException("create code is DEFAULT_CREATE_CODE,but no one method annotate by "
                        + RecyclerViewHolderCreator.class.getSimpleName());
            }
        }
    }

    /**
     * Counterpart of appendRecycleViewHolderCases for createListViewHolder, with the same rules
     * for an empty list, for DEFAULT_CREATE_CODE and for the exception; the cases pass the View
     * parameter either to the holder's constructor or to the static creator method together with
     * the code.
     */
    private void appendListViewHolderCases(ComponentInfo component,
            List<Integer> codes) {

        if ("".equals(component.getListMethodName())) {

            if (codes.isEmpty() || codes.get(0) == DEFAULT_CREATE_CODE) {

                String typeName =
                        component.getQualifiedNameUnderscored().toUpperCase();
                listViewHolderBuilder.addCode(CASE_FORMAT, typeName);
                // Builds the holder directly from the passed View, e.g. viewHolder = new
                // app.ui.Card.Holder(view).
                listViewHolderBuilder
                        .addStatement("$L = new " + component.getViewHolderClassName()
                                        + "($L)",
                                LIST_VIEW_HOLDER_VAR_NAME,
                                LIST_VIEW_PARAM_NAME);

                listViewHolderBuilder.addCode(BREAK_FORMAT);
            } else {

                for (int code : codes) {

                    String typeName =
                            component.getQualifiedNameUnderscored().toUpperCase() + code;
                    listViewHolderBuilder.addCode(CASE_FORMAT, typeName);
                    listViewHolderBuilder
                            .addStatement("$L = new " + component.getViewHolderClassName()
                                            + "($L)",
                                    LIST_VIEW_HOLDER_VAR_NAME,
                                    LIST_VIEW_PARAM_NAME);

                    listViewHolderBuilder.addCode(BREAK_FORMAT);
                }

            }
        } else {

            if (!codes.isEmpty() && codes.get(0) != DEFAULT_CREATE_CODE) {

                for (int code : codes) {

                    String typeName =
                            component.getQualifiedNameUnderscored().toUpperCase() + code;
                    listViewHolderBuilder.addCode(CASE_FORMAT, typeName);
                    listViewHolderBuilder
                            .addStatement("$L = " + component.getQualifiedName2() + "."
                                            + component.getListMethodName() + "($L," + code + ")",
                                    LIST_VIEW_HOLDER_VAR_NAME,
                                    LIST_VIEW_PARAM_NAME);

                    listViewHolderBuilder.addCode(BREAK_FORMAT);

                }
            } else {

                throw new ProcessorException("create code is DEFAULT_CREATE_CODE,but no one method annotate by "
                        + ListViewHolderCreator.class.getSimpleName());

            }
        }
    }

    /**
     * Runs inside the per-code loop, so the value is added once per code: value 17 with codes [3,
     * 5] puts 17,17, into the array.
     */
    private void appendResourceId(ComponentInfo component) {
        // add the resource id to getListResourceIds
        resourceIdsBuilder.addCode("$L,", component.getCode());
    }

    /**
     * Adds one createLineItemStrategy case that constructs the component class itself: new
     * app.ui.Card(item, position) under a suffix-free label for DEFAULT_CREATE_CODE, and otherwise
     * new app.ui.Card(item, position, code) under a label ending in the code.
     */
    private void appendLineItemCases(ComponentInfo component, int code) {

        if (code == DEFAULT_CREATE_CODE) {
            String typeName = component.getQualifiedNameUnderscored().toUpperCase();

            lineItemBuilder.addCode(CASE_FORMAT, typeName);
            lineItemBuilder.addStatement("$L =  new  " + component.getQualifiedName2() + "($L,$L)",
                    LIST_LINE_COMPONENT_VAR_NAME,
                    ITEM_PARAM_NAME,
                    POSITION_PARAM_NAME);

            lineItemBuilder.addCode(BREAK_FORMAT);

        } else {
            String typeName =
                    component.getQualifiedNameUnderscored().toUpperCase() + code;

            lineItemBuilder.addCode(CASE_FORMAT, typeName);
            lineItemBuilder.addStatement("$L =  new  " + component.getQualifiedName2()
                            + "($L,$L," + code + ")",
                    LIST_LINE_COMPONENT_VAR_NAME,
                    ITEM_PARAM_NAME,
                    POSITION_PARAM_NAME);

            lineItemBuilder.addCode(BREAK_FORMAT);

        }

    }

    /**
     * Declares the private static final int that a case label names, valued from the shared
     * counter; the name follows the same suffix rule as the cases, so every label added for that
     * code has a matching constant.
     */
    private void addTypeConstant(ComponentInfo component, int code) {
        String name;
        if (code == DEFAULT_CREATE_CODE) {
            name = component.getQualifiedNameUnderscored().toUpperCase();
        } else {
            name = component.getQualifiedNameUnderscored().toUpperCase() + code;
        }

        FieldSpec type = FieldSpec.builder(int.class, name, Modifier.PRIVATE,
                Modifier.STATIC, Modifier.FINAL).initializer(typeValueCounter + "").build();
        typeConstants.add(type);
        typeValueCounter++;
    }

    /**
     * Maps the normalized name to the constant of the same spelling, e.g. case "APP_UI_CARD3":
     * type = APP_UI_CARD3.
     */
    private void appendTypeCases(ComponentInfo component, int code) {

        String typeName;
        if (code == DEFAULT_CREATE_CODE) {
            typeName = component.getQualifiedNameUnderscored().toUpperCase();
        } else {
            typeName = component.getQualifiedNameUnderscored().toUpperCase() + code;
        }

        // $S quotes the name to form a string label, while $L on the next line writes it bare so
        // that it refers to the constant.
        typeBuilder.addCode("case $S:\n", typeName);
        typeBuilder.addStatement("$L =  $L", TYPE_PARAM_NAME, typeName);
        typeBuilder.addCode(BREAK_FORMAT);
    }
}
