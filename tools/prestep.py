#!/usr/bin/env python3
"""Pre-step before `mvn test`: unpack AARs, merge their classes, fix their res/ for aapt 1 + API-29
framework-res, run aapt (R.java for the app + every library package, resources apk) and write
Robolectric's com/android/tools/test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target'); AAR = os.path.join(T, 'aar')
FW = '/usr/share/android-framework-res/framework-res.apk'
APP_MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res'); APP_ASSETS = os.path.join(ROOT, 'src/main/assets')
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import fixres

def run(cmd, **kw):
    r = subprocess.run(cmd, text=True, capture_output=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:]); sys.exit(f'FAILED: {" ".join(cmd)[:300]}')
    return r.stdout

def list_aars():
    out = os.path.join(AAR, 'aar-list.txt')
    run(['mvn', '-B', '-q', '-Dprestep', '-f', os.path.join(ROOT, 'pom.xml'), 'dependency:list', '-DincludeTypes=aar',
         '-DoutputAbsoluteArtifactFilename=true', f'-DoutputFile={out}'])
    aars = []
    for l in open(out):
        l = l.strip()
        m = re.match(r'^([^:\s]+):([^:]+):aar:([^:]+):(\w+):(/.*?\.aar)', l)
        if m: aars.append(dict(g=m.group(1), a=m.group(2), v=m.group(3), scope=m.group(4), path=m.group(5)))
    return aars

def merge_jars(jars, dest):
    seen, services = set(), {}
    with zipfile.ZipFile(dest, 'w', zipfile.ZIP_DEFLATED) as out:
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('/'): continue
                    if n.startswith('META-INF/services/'):
                        services.setdefault(n, []).append(z.read(n).decode().strip()); continue
                    if n.upper() in ('META-INF/MANIFEST.MF',) or n.upper().endswith(('.SF', '.RSA', '.DSA')) or n in seen: continue
                    seen.add(n); out.writestr(n, z.read(n))
        for n, parts in services.items(): out.writestr(n, '\n'.join(parts) + '\n')

def main():
    if os.path.isdir(AAR): shutil.rmtree(AAR)
    os.makedirs(AAR)
    aars = list_aars()
    main_jars, test_jars, libs = [], [], []
    for d in aars:
        dest = os.path.join(AAR, 'x', f"{d['g']}_{d['a']}")
        with zipfile.ZipFile(d['path']) as z: z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')] if os.path.exists(os.path.join(dest, 'classes.jar')) else []
        jars += sorted(glob.glob(os.path.join(dest, 'libs', '*.jar')))
        (test_jars if d['scope'] == 'test' else main_jars).extend(jars)
        if d['scope'] == 'test': continue          # no test-only AAR resources in the app
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and any(os.scandir(res)):
            fixed = os.path.join(dest, 'res-fixed')
            fixres.fix_res_dir(res, fixed)
            libs.append(dict(pkg=pkg, res=fixed, rtxt=os.path.join(dest, 'R.txt'), name=f"{d['g']}:{d['a']}:{d['v']}"))
        d['pkg'] = pkg
    merge_jars(main_jars, os.path.join(AAR, 'aar-classes.jar'))
    merge_jars(test_jars, os.path.join(AAR, 'test-aar-classes.jar'))

    if not os.path.exists(APP_MANIFEST):
        print(f'prestep: {len(aars)} AARs; no manifest yet, no resources'); return
    # aapt: app res first (it wins), then libraries as overlays
    gen = os.path.join(T, 'generated-sources', 'r'); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
    os.makedirs(os.path.join(T, 'aapt'), exist_ok=True)
    apk = os.path.join(T, 'aapt', 'resources.ap_')
    app_pkg = re.search(r'package="([^"]+)"', open(APP_MANIFEST).read()).group(1)
    extra = sorted({l['pkg'] for l in libs} - {app_pkg})
    app_res = os.path.join(AAR, 'app-res-fixed')      # the same rules for the app's own res (e.g. API-31 theme items)
    fixres.fix_res_dir(APP_RES, app_res)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', APP_MANIFEST, '-I', FW, '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra), '-S', app_res]
    for l in libs: cmd += ['-S', l['res']]
    if os.path.isdir(APP_ASSETS): cmd += ['-A', APP_ASSETS]
    run(cmd)
    import fixr
    fixr.fix_r_java(gen, [l['rtxt'] for l in libs if os.path.exists(l['rtxt'])])

    cfg_dir = os.path.join(T, 'generated-test-resources', 'aapt', 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={APP_MANIFEST}\n')
        f.write(f'android_resource_apk={apk}\n')
        if os.path.isdir(APP_ASSETS): f.write(f'android_merged_assets={APP_ASSETS}\n')
        f.write(f'android_custom_package={app_pkg}\n')
    print(f'prestep: {len(aars)} AARs, {len(libs)} with resources, R for {app_pkg} + {len(extra)} library packages')

if __name__ == '__main__': main()
